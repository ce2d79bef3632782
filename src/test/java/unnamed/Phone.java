package unnamed;

import java.util.Vector;
import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

// Starts the real MIDlet with MicroEmulator's headless start and plays it through its own canvas
final class Phone
{
    /**
     * The codes ScreenCanvas turns into 99 and 98.
     */
    static final int LEFT_SOFT = -6, RIGHT_SOFT = -7;
    // The addresses handed to platformRequest
    static final Vector requests = new Vector();
    static SocialMIDlet midlet;

    static
    {
        // The emulator reports platformRequest as a message; the address is whatever follows "URL:
        // ".
        Message.addListener((level, title, text, error) -> requests.addElement(text.substring(text.indexOf("URL: ") + 5)));
    }

    static void start()
    {
        // Destroys the previous MIDlet so that its frame loop ends before a new one starts.
        if(midlet != null)
            midlet.destroyApp(true);
        // A 240 by 320 device; social.jad supplies Points.
        Headless.main(new String[] {"--usesystemclassloader", "--propertiesjad", "social.jad", "--resizableDevice", "240", "320", "unnamed.SocialMIDlet"});
        midlet = (SocialMIDlet)GameState.midlet;
        // Cleared after start, so only this run's requests count.
        requests.removeAllElements();
    }

    static int key(int gameAction)
    {
        // The device's key code for a game action, as getGameAction maps back.
        return midlet.canvas.getKeyCode(gameAction);
    }

    // Presses and releases a key, then waits until its frame and any page load are over
    static void press(int... keys) throws InterruptedException
    {
        ScreenCanvas canvas = midlet.canvas;
        for(int key : keys)
        {
            // Called on the test thread; the methods lock the canvas just as step does.
            canvas.keyPressed(key);
            canvas.keyReleased(key);
            // Waits until a frame has taken the key.
            waitFor(() -> canvas.keys.isEmpty());
            // Taking and dropping the lock waits out a frame still in progress.
            synchronized(canvas)
            {
            }
            waitFor(() -> !GameState.loading);
        }
    }

    // For what another thread does: submitting, opening an address
    static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        // Gives up after about five seconds without failing; the following asserts decide.
        for(int i = 0; i < 500 && !done.getAsBoolean(); i++)
            Thread.sleep(10);
    }

    // The texts that the canvas draws, in order, each followed by '|'
    static String screen()
    {
        final StringBuffer texts = new StringBuffer();
        // paint is called directly with a recording Graphics. Only drawString is recorded, so
        // images and rectangles leave no trace.
        midlet.canvas.paint(new Graphics() {
            private Font font = Font.getDefaultFont();
            public void drawString(String s, int x, int y, int anchor) { texts.append(s).append('|'); }
            public void setFont(Font f) { font = f; }
            public Font getFont() { return font; }
            public void setColor(int color) { }
            public int getColor() { return 0; }
            public void setClip(int x, int y, int w, int h) { }
            public void fillRect(int x, int y, int w, int h) { }
            public void drawRect(int x, int y, int w, int h) { }
            public void drawImage(Image image, int x, int y, int anchor) { }
        });
        return texts.toString();
    }
}

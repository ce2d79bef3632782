/*
 * Holds static state shared by the screens and the canvas. init reads the games data whole into
 * cache, and loadEntries parses that string, so init must run first. The two screen slots are what
 * the canvas updates and paints. The loading flag stops frame updates and makes the canvas paint a
 * loading message. midlet is what close uses to end the app.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public final class GameState
{
    // Reads the featured games' data file
    public static void init()
    {
        try
        {
            InputStream in = GameState.class.getResourceAsStream("/res/games.txt");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The bytes are decoded only after the whole resource is collected, so a multibyte
            // UTF-8 character is never split.
            for(int b; (b = in.read()) != -1;)
                out.write(b);
            in.close();
            cache = new String(out.toByteArray(), "UTF-8");
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }

    // One game a line: id|name|price|url
    public static Vector loadEntries()
    {
        Vector entries = new Vector();
        int start = 0;
        while(start < cache.length())
        {
            // A last line with no newline ends at the string's end, and blank lines are skipped,
            // including the empty one after a final newline.
            int end = cache.indexOf('\n', start);
            if(end < 0)
                end = cache.length();
            String line = cache.substring(start, end).trim();
            start = end + 1;
            if(line.length() == 0)
                continue;
            int name = line.indexOf('|') + 1;
            int price = line.indexOf('|', name) + 1;
            int url = line.indexOf('|', price) + 1;
            GameEntry entry = new GameEntry();
            entry.id = Integer.parseInt(line.substring(0, name - 1));
            entry.name = line.substring(name, price - 1);
            entry.price = line.substring(price, url - 1);
            entry.url = line.substring(url);
            entries.addElement(entry);
        }
        return entries;
    }

    public static Image loadLogo(int id)
    {
        return ResourceLoader.loadImage("/res/logo" + id + ".png");
    }

    public static void showLoading()
    {
        loading = true;
    }

    public static void hideLoading()
    {
        loading = false;
    }

    public static void back()
    {
        close();
    }

    // Ends the MIDlet: nothing is left to show
    public static void close()
    {
        // With both slots empty, the canvas's step returns false once no game-over screen is set,
        // and its frame loop ends.
        screens[0] = screens[1] = null;
        midlet.notifyDestroyed();
    }

    // [0] the page shown, [1] the popup over it
    public static BaseScreen screens[] = new BaseScreen[2];
    public static String cache;
    public static MIDlet midlet;
    /**
     * volatile, so the frame thread and paint see a change made on another thread without delay.
     */
    static volatile boolean loading;
}

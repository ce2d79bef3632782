/*
 * Runs a frame loop on its own thread, with a 50 ms pause between frames. Each step takes at most
 * one queued key and publishes its action through Input and DeviceContext. It then updates the
 * game-over screen if one is set, else the popup, else the page. The key handlers, step and paint
 * all hold the canvas lock, so a frame and a paint never interleave. paint draws the loading
 * message, or the game-over screen, or the page with any popup over it.
 */
package unnamed;

import engine.base.DeviceContext;
import engine.base.Input;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

// Drives the screens: one key press a frame becomes that frame's action, then the shown screen is updated and painted
final class ScreenCanvas extends Canvas
    implements Runnable
{
    ScreenCanvas()
    {
        // Full screen mode is set first, so the sizes read next cover the whole display.
        setFullScreenMode(true);
        DeviceContext.screenWidth = getWidth();
        DeviceContext.screenHeight = getHeight();
    }

    public void run()
    {
        // The loop ends once step finds no screen left, or when the thread is interrupted.
        while(step())
        {
            repaint();
            serviceRepaints();
            try
            {
                Thread.sleep(50L);
            }
            catch(InterruptedException e)
            {
                return;
            }
        }
    }

    // One frame; false once there is no screen left to show
    private synchronized boolean step()
    {
        if(gameOver == null && GameState.screens[0] == null)
            return false;
        int action = 0;
        if(!keys.isEmpty())
        {
            // Only one press is handled each frame; any further presses wait in order for later
            // frames.
            int key = ((Integer)keys.firstElement()).intValue();
            keys.removeElementAt(0);
            // The game-over screen also receives the raw key code.
            if(gameOver != null)
                gameOver.addPress(key);
            // -6 and -7, which Phone names LEFT_SOFT and RIGHT_SOFT, become 99 and 98. Other keys
            // become their game action, and a frame with no key has action 0.
            action = key == -6 ? 99 : key == -7 ? 98 : getGameAction(key);
        }
        Input.currentAction = Input.lastAction = DeviceContext.lastKey = action;
        // While loading, the action is published but no screen is updated, so a key taken in that
        // frame is lost.
        if(GameState.loading)
            return true;
        // Only one screen gets the frame, so a popup in slot 1 takes the keys from the page
        // beneath it.
        if(gameOver != null)
            gameOver.update();
        else if(GameState.screens[1] != null)
            GameState.screens[1].update();
        else
            GameState.screens[0].update();
        return true;
    }

    protected synchronized void keyPressed(int keyCode)
    {
        keys.addElement(new Integer(keyCode));
    }

    protected synchronized void keyReleased(int keyCode)
    {
        // Releases are passed only to the game-over screen.
        if(gameOver != null)
            gameOver.addRelease(keyCode);
    }

    protected synchronized void paint(Graphics g)
    {
        int w = getWidth();
        int h = getHeight();
        if(GameState.loading)
        {
            g.setColor(0xffffff);
            g.fillRect(0, 0, w, h);
            g.setColor(0);
            g.drawString("Loading...", w >> 1, h >> 1, Graphics.HCENTER | Graphics.BASELINE);
            return;
        }
        if(gameOver != null)
        {
            gameOver.paint(g);
            return;
        }
        // The page paints first and any popup second, so the popup lands on top. The clip is reset
        // before each screen so every screen starts with the full canvas.
        for(int i = 0; i < 2; i++)
        {
            BaseScreen screen = GameState.screens[i];
            if(screen != null)
            {
                g.setClip(0, 0, w, h);
                screen.paint(g);
                screen.paintContent(g);
            }
        }
    }

    /**
     * While set, this screen takes all keys and painting ahead of the screen slots.
     */
    GameOverScreen gameOver;
    /**
     * Key codes that keyPressed queues and step takes, both under the canvas lock.
     */
    final Vector keys = new Vector();
}

package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * x and y are the top left in canvas pixels; paint calls paintItem so that subclasses can wrap it.
 */
public abstract class ScreenElement
{
    public ActionListener listener;
    public int x;
    public int y;
    public int width;
    public int height;

    // Items have nothing to do each frame: their groups handle the keys
    public void update()
    {
    }

    public void paint(Graphics g)
    {
        paintItem(g);
    }

    public abstract void paintItem(Graphics g);
}

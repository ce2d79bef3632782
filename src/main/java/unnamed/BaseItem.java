/*
 * A single line of text that takes its size from its font and paints at its own x and y. It can
 * also draw a frame around itself for selection. Its group sets its position, its group field and
 * its state.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class BaseItem extends ScreenElement
{
    public BaseItem(int color, String text)
    {
        this(color, text, Fonts.normal);
    }

    public BaseItem(int color, String text, Font font)
    {
        this.color = color;
        this.text = text;
        this.font = font;
        // With null text, as image subclasses pass, width and height stay 0 until the subclass
        // sets them.
        if(text != null)
        {
            width = font.stringWidth(text);
            height = font.getHeight();
        }
    }

    public void paintItem(Graphics g)
    {
        g.setColor(color);
        g.setFont(font);
        g.drawString(text, x, y, Graphics.LEFT | Graphics.TOP);
    }

    public void paintBorder(Graphics g, int color)
    {
        g.setColor(color);
        // drawRect covers w+1 by h+1 pixels, so the outline's sides sit at x-2 and x+width+1, two
        // pixels outside the text on each side, and its bottom edge is the item's last row.
        g.drawRect(x - 2, y, width + 3, height - 1);
    }

    public String text;
    public ItemGroup group;
    public boolean selectable = true;
    // 1 while the item is its group's selected one, else 0
    public int state;
    protected final int color;
    protected final Font font;
}

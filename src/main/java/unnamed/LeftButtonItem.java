/*
 * Button item that draws its text and, when it is its group's selected item, a highlight: green if
 * the group is active, white otherwise.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class LeftButtonItem extends BaseItem
{
    LeftButtonItem(String s, javax.microedition.lcdui.Font font)
    {
        super(0, s, font);
    }

    public final void paint(Graphics g)
    {
        if(group.getSelectedItem() == this)
        {
            if(group.active)
                g.setColor(0x3f760a);
            else
                g.setColor(0xffffff);
            // The highlight extends 2 pixels beyond the text on each side.
            g.fillRect(x - 2, y + 1, width + 2 + 2, height - 1);
        }
        g.setColor(0);
        g.drawString(text, x, y + (height - g.getFont().getHeight() >> 1), Graphics.LEFT | Graphics.TOP);
    }
}

/*
 * Text item drawn in dark grey at a fixed x of 10, whatever the item's own x, and vertically
 * centred in its height.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class LabelItem extends BaseItem
{
    LabelItem(String s, javax.microedition.lcdui.Font font, int anchor)
    {
        super(0, s, font);
        textX = 10;
    }

    public final void paint(Graphics g)
    {
        paintItem(g);
    }

    public final void paintItem(Graphics g)
    {
        g.setColor(0x393535);
        // Subtraction binds before the shift, so with height 25 and a 13 pixel font the text
        // starts 6 pixels below y.
        g.drawString(text, textX, y + (height - g.getFont().getHeight() >> 1), Graphics.LEFT | Graphics.TOP);
    }

    private final int textX;
}

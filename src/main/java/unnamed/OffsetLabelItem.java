/*
 * Text item drawn in dark grey 10 pixels to the right of the item's x, vertically centred in its
 * height.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class OffsetLabelItem extends BaseItem
{
    OffsetLabelItem(String s, javax.microedition.lcdui.Font font, int anchor)
    {
        super(0, s, font);
        indent = 10;
    }

    public final void paint(Graphics g)
    {
        paintItem(g);
    }

    public final void paintItem(Graphics g)
    {
        g.setColor(0x393535);
        // Unlike LabelItem, the position follows the item's x plus the indent.
        g.drawString(text, x + indent, y + (height - g.getFont().getHeight() >> 1), Graphics.LEFT | Graphics.TOP);
    }

    private final int indent;
}

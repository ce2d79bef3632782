/*
 * Menu row that paints a light grey band across its owner screen's full width, with dark grey text
 * at a fixed x and centred vertically.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class MenuItem extends BaseItem
{
    MenuItem(TitledScreen screen, String s, int textX)
    {
        super(0x393535, s);
        owner = screen;
        this.textX = textX;
    }

    public final void paint(Graphics g)
    {
        paintItem(g);
    }

    public final void paintItem(Graphics g)
    {
        g.setColor(0xb8b8b8);
        // The band starts at x 0 and uses the owner's screenWidth, not the item's own x or width.
        g.fillRect(0, y, owner.screenWidth, height);
        g.setColor(0x393535);
        g.drawString(text, textX, y + (height - g.getFont().getHeight() >> 1), Graphics.LEFT | Graphics.TOP);
    }

    private TitledScreen owner;
    private final int textX;
}

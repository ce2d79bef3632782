/*
 * Item group that fills its bounds with light grey before its items are painted over it.
 */
package unnamed;

final class HighlightedGroup extends ItemGroup
{
    public final void paintItem(javax.microedition.lcdui.Graphics g)
    {
        g.setColor(0xb8b8b8);
        g.fillRect(x, y, width, height);
        super.paintItem(g);
    }
}

/*
 * List row for one game; its border leaves a six-pixel gap on the right.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class GameListItem extends ListItem {

	public final void paintBorder(Graphics g, int color) {
		//画item外框
		g.setColor(color);
		
		g.drawRect(x, y, width -6, height -1);
	}
}

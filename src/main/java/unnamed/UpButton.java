/*
 * Page-up image button whose focus border is a one-pixel rectangle inside its bounds.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class UpButton extends ImageButton {

	UpButton(Image image) {
		super(0, image);
	}
	
	public final void paintBorder(Graphics g, int color) {
		g.setColor(color);
		g.drawRect(x, y, width -1, height -1);		
	}
}

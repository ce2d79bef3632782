/*
 * A selectable item that paints an image at its position and takes its width and height from that
 * image instead of from text.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ImageButton extends BaseItem
{
    ImageButton(int color, Image image)
    {
        super(color, null);
        this.image = image;
        width = image.getWidth();
        height = image.getHeight();
    }

    public void paintItem(Graphics g)
    {
        g.drawImage(image, x, y, Graphics.LEFT | Graphics.TOP);
    }

    private final Image image;
}

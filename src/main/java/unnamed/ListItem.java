package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// A row with an image on the left and a text block beside it
public class ListItem extends BaseItem
{
    ListItem()
    {
        super(0, null);
    }

    public final void setImage(Image image)
    {
        this.image = image;
        // 2 pixels of padding above and below the image.
        height = image.getHeight() + 4;
    }

    public final void setContent(TextBlock content)
    {
        this.content = content;
        // setImage must come first. The text starts 4 pixels past the image: a row 100 wide with a
        // 10-pixel image puts it at x+14 with 86 pixels of width.
        int left = image.getWidth() + 4;
        content.setBounds(x + left, y + 2, width - left, height - 4);
    }

    public void paintItem(Graphics g)
    {
        g.drawImage(image, x + 2, y + 2, Graphics.LEFT | Graphics.TOP);
        setContent(content); // the group may have moved the row since
        content.paint(g);
    }

    private Image image;
    private TextBlock content;
}

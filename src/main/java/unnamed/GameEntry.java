/*
 * One featured game read from a line of the games data, plus its logo image.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class GameEntry
{
    public int id;
    public String name;
    public String price;
    public String url;
    public Image logo;
}

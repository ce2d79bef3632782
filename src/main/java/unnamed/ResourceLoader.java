/*
 * Static helpers that load and scale images and hand an address to the platform.
 */
package unnamed;

import java.io.IOException;
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public final class ResourceLoader
{
    // Gives null when the resource is missing
    public static Image loadImage(String path)
    {
        try
        {
            return Image.createImage(path);
        }
        catch(IOException e)
        {
            // Only an IOException is turned into null, and callers must check for it.
            return null;
        }
    }

    // Nearest-neighbour scaling, keeping transparency
    public static Image scaleImage(Image image, int w, int h)
    {
        int sourceWidth = image.getWidth();
        int sourceHeight = image.getHeight();
        int source[] = new int[sourceWidth * sourceHeight];
        image.getRGB(source, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
        int scaled[] = new int[w * h];
        // Each target pixel takes the source pixel at the same proportional position, rounded
        // down. Scaling 4 pixels wide down to 2, target x 1 reads source x 1*4/2 = 2.
        for(int y = 0; y < h; y++)
            for(int x = 0; x < w; x++)
                scaled[y * w + x] = source[(y * sourceHeight) / h * sourceWidth + (x * sourceWidth) / w];
        // true keeps the alpha bytes that getRGB read, so transparent pixels stay transparent.
        return Image.createRGBImage(scaled, w, h, true);
    }

    public static void openUrl(MIDlet midlet, String url)
    {
        try
        {
            // A ConnectionNotFoundException only prints its trace; the caller is not told.
            midlet.platformRequest(url);
        }
        catch(ConnectionNotFoundException e)
        {
            e.printStackTrace();
        }
    }
}

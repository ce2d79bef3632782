package unnamed;

import engine.base.DeviceContext;
import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class BaseScreen
{
    public BaseScreen()
    {
        // The list area starts 25 pixels down and leaves 25 at the bottom; a 320-pixel canvas
        // gives a height of 270.
        canvasWidth = screenWidth = width = DeviceContext.screenWidth;
        screenHeight = DeviceContext.screenHeight;
        originY = 25;
        height = screenHeight - 25 - 25;
    }

    public void update()
    {
        for(int i = 0; i < elements.size(); i++)
            ((ScreenElement)elements.elementAt(i)).update();
    }

    public void paint(Graphics g)
    {
        g.setColor(0xffffff);
        // Only the screen's own rectangle is cleared, so a popup sized by setMode leaves the page
        // around it showing.
        g.fillRect(screenX, screenY, screenWidth, screenHeight);
    }

    public void paintContent(Graphics g)
    {
        g.setFont(font);
        for(int i = 0; i < elements.size(); i++)
            ((ScreenElement)elements.elementAt(i)).paint(g);
    }

    // Makes the screen a centred popup for about mode lines of text: a narrow one for 1, nearly as wide as the canvas above
    public final void setMode(byte mode)
    {
        // font must be set first. On a 240-pixel canvas, mode 1 gives 160 pixels and any other
        // mode gives 220; the height is mode+3 font lines.
        screenWidth = canvasWidth - (mode == 1 ? canvasWidth / 3 : 20);
        screenHeight = (mode + 3) * font.getHeight();
        // >> binds looser than -, so this halves the spare width: 240 less 160 gives x = 40.
        screenX = canvasWidth - screenWidth >> 1;
        // Centred on the whole device height, not on the list area.
        screenY = DeviceContext.screenHeight - screenHeight >> 1;
    }

    public Vector elements = new Vector();
    public int screenX;
    public int screenY;
    public int screenWidth;
    public int screenHeight;
    public int contentX;
    public int contentY;
    public int contentWidth;
    public int contentHeight;
    // The list area below the header and above the soft keys
    public int originX;
    public int originY;
    public int width;
    public int height;
    public int canvasWidth;
    public Font font = Fonts.normal;
    public int leftTab;
    public int rightTab;
}

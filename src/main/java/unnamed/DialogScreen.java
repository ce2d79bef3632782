/*
 * Shows a message in a framed dialog and records which of two items, OK or Cancel by default, the
 * user picked. showMessage builds a TextBlock holding the wrapped text and both items, and adds it
 * through addElement so this screen receives its onAction calls. update passes input to that
 * block. onAction stores choice 1 for the first item and 2 for any other, runs the onClosed hook,
 * then clears GameState.screens[1]. update also clears that slot directly on FIRE or the action
 * codes 99 and 98, without running onClosed.
 */
package unnamed;

import engine.base.Input;
import javax.microedition.lcdui.Canvas;

public class DialogScreen extends TitledScreen
{
    public DialogScreen()
    {
        choice = 0;
        okLabel = "OK";
        cancelLabel = "Cancel";
        setMode((byte)1);
        contentX = screenX;
        contentY = screenY;
        contentWidth = screenWidth;
        contentHeight = screenHeight;
        try
        {
            // Blocks the constructing thread for 600 ms before the dialog can be used.
            Thread.sleep(600L);
        }
        catch(InterruptedException e)
        {
            e.printStackTrace();
        }
    }

    public final void showMessage(String message)
    {
        // The wrap width is ten elevenths of the content width, so a width of 220 gives 200.
        int lineWidth = contentWidth * 10 / 11;
        // Text wider than one wrapped line switches to mode 4; otherwise mode 1 is used.
        if(Fonts.normal.stringWidth(message) > lineWidth)
            setMode((byte)4);
        else
            setMode((byte)1);
        contentX = screenX;
        contentY = screenY;
        contentWidth = screenWidth;
        contentHeight = screenHeight;
        content = TextBlock.create(message, lineWidth, Fonts.normal);
        content.font = Fonts.normal;
        TextItem okItem = TextItem.create(okLabel, Fonts.normal);
        content.addItem(okItem);
        content.selectable.addElement(content.items.lastElement());
        BaseItem cancelItem = TextItem.create(cancelLabel, Fonts.normal);
        content.addNextItem(cancelItem);
        cancelItem.x += 10;
        content.selectable.addElement(content.items.lastElement());
        content.active = true;
        content.selectedIndex = 0;
        addElement(content);
        // Addition binds before the shift, so x is (contentX + contentWidth) / 4; with 0 and 240
        // that is 60.
        content.setBounds(contentX + contentWidth >> 2, contentY + 20, contentWidth, contentHeight);
    }

    public final void paint(javax.microedition.lcdui.Graphics graphics)
    {
        graphics.setClip(screenX, screenY, screenWidth, screenHeight);
        graphics.setColor(0xffffff);
        graphics.fillRect(screenX, screenY, screenWidth, screenHeight);
        graphics.setColor(0x3f760a);
        graphics.drawRect(screenX, screenY, screenWidth - 1, screenHeight - 1);
        graphics.setColor(0);
    }

    public final void update()
    {
        super.update();
        content.update();
        if(Input.lastAction == Canvas.FIRE || Input.lastAction == 99 || Input.lastAction == 98)
            GameState.screens[1] = null;
    }

    public final void onAction(Object source, int index)
    {
        if(source == content)
        {
            if(content.selectedIndex == 0)
                choice = 1;
            else
                choice = 2;
            onClosed();
            GameState.screens[1] = null;
        }
    }

    public void onClosed()
    {
    }

    public final void paintContent(javax.microedition.lcdui.Graphics graphics)
    {
        super.paintContent(graphics);
    }

    public int choice;
    public String okLabel;
    public String cancelLabel;
    private TextBlock content;
}

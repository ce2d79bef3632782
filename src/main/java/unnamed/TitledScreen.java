/*
 * Base screen with a 25 pixel header showing an icon and the word Social, and a 25 pixel footer
 * with two tab captions. The content area sits between them. Helpers add menu rows and two-button
 * rows, each registered through addElement so this screen becomes their listener. update closes
 * the game through GameState.close when the current action is 99.
 */
package unnamed;

import engine.base.Input;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class TitledScreen extends BaseScreen
    implements ActionListener
{
    public TitledScreen()
    {
        contentX = 0;
        contentY = 25;
        contentWidth = screenWidth;
        // The content area fills the space between header and footer; a 320 pixel screen leaves
        // 270.
        contentHeight = screenHeight - 25 - 25;
        // Indexes into tabLabels, giving Back on the left and Previous on the right.
        leftTab = 0;
        rightTab = 1;
    }

    public void paint(Graphics g)
    {
        paintHeader(g);
        paintLeftTab(g);
        paintRightTab(g);
    }

    protected final void paintLeftTab(Graphics g)
    {
        int top = screenHeight - 25;
        g.setColor(0xffffff);
        // Centres the caption vertically in the 25 pixel footer, 9 pixels from the left edge.
        g.drawString(tabLabels[leftTab], 9, top + ((25 - g.getFont().getHeight()) >> 1), Graphics.LEFT | Graphics.TOP);
    }

    private void paintRightTab(Graphics g)
    {
        int top = screenHeight - 25;
        g.setColor(0xffffff);
        g.drawString(tabLabels[rightTab], screenWidth - 9, top + ((25 - g.getFont().getHeight()) >> 1), Graphics.RIGHT | Graphics.TOP);
    }

    protected final void paintHeader(Graphics g)
    {
        g.setClip(screenX, screenY, screenWidth, screenHeight);
        g.setColor(0xffffff);
        g.fillRect(screenX, screenY, screenWidth, screenHeight);
        // Header bands of 12, 11 and 2 pixels add up to the 25 pixel top margin the content area
        // assumes.
        int y = screenY;
        g.setColor(0x686666);
        g.fillRect(screenX, y, screenWidth, 12);
        y += 12;
        g.setColor(0x262425);
        g.fillRect(screenX, y, screenWidth, 11);
        y += 11;
        g.setColor(0x3f770a);
        g.fillRect(screenX, y, screenWidth, 2);
        // The icon and title are placed from 0,0 rather than from screenX and screenY.
        g.drawImage(titleIcon, 0, 0, Graphics.LEFT | Graphics.TOP);
        int x = titleIcon.getWidth() + 7;
        g.setColor(0xffffff);
        g.setFont(Fonts.normal);
        g.drawString("Social", x, (25 - g.getFont().getHeight()) >> 1, Graphics.LEFT | Graphics.TOP);
        // Footer bands stack upward from the bottom edge in reverse order, also 25 pixels in
        // total.
        y = screenY + screenHeight - 11;
        g.setColor(0x262425);
        g.fillRect(screenX, y, screenWidth, 11);
        y -= 12;
        g.setColor(0x686666);
        g.fillRect(screenX, y, screenWidth, 12);
        y -= 2;
        g.setColor(0x3f770a);
        g.fillRect(screenX, y, screenWidth, 2);
    }

    public void onAction(Object source, int index)
    {
    }

    public void update()
    {
        super.update();
        if(Input.currentAction == 99)
            GameState.close();
    }

    public final void addElement(ScreenElement el)
    {
        // Setting the listener routes each element's onAction calls back to this screen.
        el.listener = this;
        elements.addElement(el);
    }

    public final BaseItem addMenuItem(String label, int height, int y, int textX)
    {
        BaseItem menuitem = new MenuItem(this, label, textX);
        menuitem.height = height;
        menuitem.y = y;
        addElement(menuitem);
        return menuitem;
    }

    public final ItemGroup addItemRow(String leftLabel, String rightLabel, int y)
    {
        ItemGroup menugroup = new SpinnerGroup();
        menugroup.font = Fonts.normal;
        menugroup.setBounds(0, y, screenWidth, 25);
        menugroup.framed = false;
        // The buttons use the screen's font field, while the group itself uses Fonts.normal.
        BaseItem menuitem = new LeftButtonItem(leftLabel, font);
        menuitem.height = 25;
        menuitem.y = y;
        menugroup.addItem(menuitem);
        // Because this is set after addItem, 10 is the final left position whatever addItem
        // assigned.
        menuitem.x = 10;
        menuitem = new RightButtonItem(rightLabel, font);
        menuitem.height = 25;
        menuitem.y = y;
        menugroup.addNextItem(menuitem);
        // Moves the right button 4 pixels past where addNextItem placed it.
        menuitem.x += 4;
        menugroup.active = true;
        menugroup.select(0);
        addElement(menugroup);
        return menugroup;
    }

    public String tabLabels[] = {
        "Back", "Previous"
    };
    private static Image titleIcon;

    static 
    {
        titleIcon = ResourceLoader.loadImage("/res/title_icon.png");
    }
}

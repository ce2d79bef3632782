/*
 * Unit tests for ItemGroup, TextBlock and ListItem that set Input directly instead of going
 * through the canvas. The MIDlet is started once and then destroyed at once, so fonts and images
 * work while the frame loop finds no screen and stops.
 */
package unnamed;

import static org.junit.Assert.*;

import engine.base.Input;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;

public class ToolkitTest
{
    /**
     * The MIDP Canvas game action values for UP, DOWN and FIRE.
     */
    private static final int UP = 1, DOWN = 6, FIRE = 8;
    private int fired = -1;

    @BeforeClass
    public static void startLcdui()
    {
        Phone.start();
        Phone.midlet.destroyApp(true);
    }

    private static BaseItem item(String text, boolean selectable)
    {
        BaseItem item = TextItem.create(text, Fonts.normal);
        item.selectable = selectable;
        return item;
    }

    private static void act(ItemGroup group, int action)
    {
        // Sets both actions as the canvas would; the assertion checks that the group took the
        // action.
        Input.currentAction = Input.lastAction = action;
        group.update();
        assertEquals(0, Input.currentAction);
    }

    @Test
    public void selectionCountsOnlySelectableItemsWrapsWhileCyclicAndFireReportsIt()
    {
        ItemGroup group = new ItemGroup();
        group.listener = (source, index) -> fired = index;
        // The title is not selectable, so "a" becomes selectable index 0.
        group.addItem(item("title", false));
        BaseItem first = item("a", true), last = item("c", true);
        group.addItem(first);
        group.addItem(item("b", true));
        group.addItem(last);
        group.select(0);
        assertSame(first, group.getSelected());
        // While cyclic, UP from index 0 wraps to the last item, which is the only one with state
        // 1.
        act(group, UP);
        assertSame(last, group.getSelectedItem());
        assertEquals(1, last.state);
        act(group, DOWN);
        assertEquals(0, group.selectedIndex);
        act(group, FIRE);
        assertEquals(0, fired);
        group.cyclic = false;
        // Once not cyclic, UP at 0 is held at 0.
        act(group, UP);
        assertSame(first, group.focused);
        group.setFocus(last);
        // setFocus gives 2, the index among the three selectable items, not among all four items.
        assertEquals(2, group.selectedIndex);
        // DOWN at the end stays on the last item.
        act(group, DOWN);
        assertSame(last, group.focused);
    }

    @Test
    public void textBlockBreaksLinesNoWiderThanAsked()
    {
        String text = "Submit your score to the social platform now? Antidisestablishmentarianism";
        TextBlock block = TextBlock.create(text, 80, Fonts.normal);
        StringBuffer joined = new StringBuffer();
        for(int i = 0; i < block.items.size(); i++)
        {
            BaseItem line = (BaseItem)block.items.elementAt(i);
            // Each line fits in 80 pixels and has no space at either end, because addLabel breaks
            // at a space and skips the spaces after it. A word wider than a line is cut where the
            // width runs out.
            assertTrue(line.text, line.width <= 80 && !line.text.startsWith(" ") && !line.text.endsWith(" "));
            joined.append(line.text);
        }
        // Only spaces may be lost between lines; every other character is kept, in order.
        assertEquals(text.replace(" ", ""), joined.toString().replace(" ", ""));
        assertTrue(block.items.size() > 4 && block.selectable.isEmpty());
        // Empty text still adds one empty line, because the do loop runs once.
        assertEquals("", ((BaseItem)TextBlock.create("", 80, Fonts.normal).items.elementAt(0)).text);
    }

    @Test
    public void nextItemsSitBesideAndBoundsMoveTheItemsKeepingCallersShifts()
    {
        ItemGroup group = new ItemGroup();
        BaseItem ok = item("OK", true), cancel = item("Cancel", true), below = item("Below", true);
        group.addItem(ok);
        group.addNextItem(cancel);
        assertEquals(ok.x + ok.width, cancel.x);
        assertEquals(ok.y, cancel.y);
        // A shift given after adding must survive the next layout.
        cancel.x += 10;
        // setBounds moves the items by the change of origin: ok goes from 0 to 50, and cancel
        // keeps its extra 10.
        group.setBounds(50, 40, 100, 60);
        assertEquals(50, ok.x);
        assertEquals(40, cancel.y);
        assertEquals(50 + ok.width + 10, cancel.x);
        group.addItem(below);
        assertEquals(50, below.x);
        // below is placed under the last item added, on ok's row.
        assertEquals(40 + ok.height, below.y);
        ListItem row = new ListItem();
        row.width = 100;
        // setImage makes the row 14 pixels high: the 10-pixel image plus 2 above and 2 below.
        row.setImage(Image.createImage(10, 10));
        group.addItem(row);
        TextBlock content = new TextBlock();
        // setContent needs the image set first, because it measures the image's width.
        row.setContent(content);
        BaseItem name = content.addLabel("Name", 0);
        // The offset moves every item 5 to the right at the next layout.
        group.offsetX = 5;
        group.layout();
        assertEquals(55, below.x);
        // Painting puts the content back in place from the row's current position: image width 10
        // plus 4 gives x+14, and y+2.
        row.paint(Image.createImage(240, 320).getGraphics());
        assertEquals(row.x + 14, name.x);
        assertEquals(row.y + 2, name.y);
    }
}

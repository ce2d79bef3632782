/*
 * Lays items out against the group's origin and keeps a second list of the selectable ones only;
 * selectedIndex counts within that list. Items are moved by the change of origin rather than
 * placed afresh, so a shift that a caller gives an item after adding it survives later layouts.
 * update reads this frame's action from Input, moves the focus or reports FIRE to the listener,
 * and then clears the action.
 */
package unnamed;

import engine.base.Input;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

// Items in rows, of which the selectable ones can be chosen with UP/DOWN and activated with FIRE
public class ItemGroup extends ScreenElement
{
    public final void setBounds(int x, int y, int w, int h)
    {
        this.x = x;
        this.y = y;
        width = w;
        height = h;
        viewHeight = h;
        layout();
    }

    // Moves the items along when the group's position, offsets or scroll changed since they were placed
    public final void layout()
    {
        // left and top are where the first item belongs now, and placedLeft and placedTop are
        // where it was last placed, so only the difference is added. Example: placed at 0, then
        // setBounds(50, 40, ...) moves every item 50 right and 40 down.
        int left = x + marginLeft + offsetX;
        int top = (y + offsetY) - scrollY;
        for(int i = 0; i < items.size(); i++)
        {
            BaseItem item = (BaseItem)items.elementAt(i);
            item.x += left - placedLeft;
            item.y += top - placedTop;
        }
        placedLeft = left;
        placedTop = top;
        // Calling this keeps item states in step with selectedIndex after any layout.
        updateSelection();
    }

    public final void addItem(BaseItem item)
    {
        // Layout runs first so placedLeft and placedTop match the current origin before the new
        // item is placed from them.
        layout();
        item.x = placedLeft;
        item.y = placedTop;
        if(!items.isEmpty())
        {
            BaseItem last = (BaseItem)items.lastElement();
            // The item goes below the last item added and at the group's left edge, even if that
            // last item sat beside another.
            item.y = last.y + last.height;
        }
        add(item);
    }

    public final void addNextItem(BaseItem item)
    {
        layout();
        // At least one item must already be in the group, because lastElement throws on an empty
        // Vector.
        BaseItem last = (BaseItem)items.lastElement();
        item.x = last.x + last.width;
        item.y = last.y;
        add(item);
    }

    private void add(BaseItem item)
    {
        item.group = this;
        items.addElement(item);
        // Only selectable items get an index. With a non-selectable title first, the first
        // selectable item is index 0.
        if(item.selectable)
            selectable.addElement(item);
    }

    public final void select(int index)
    {
        selectedIndex = index;
        updateSelection();
    }

    public final void setFocus(BaseItem item)
    {
        // An item that is not in the selectable list gives -1, which updateSelection turns into
        // the last item while cyclic, or into the first item otherwise.
        select(selectable.indexOf(item));
    }

    public final BaseItem getSelected()
    {
        return focused;
    }

    public final BaseItem getSelectedItem()
    {
        return getSelected();
    }

    // Brings selectedIndex back into the selectable items, wrapping while cyclic, and focuses that item
    public final void updateSelection()
    {
        int count = selectable.size();
        // With nothing selectable, focused and the item states stay as they were.
        if(count == 0)
            return;
        // Any index below 0 becomes the last item while cyclic, and 0 otherwise. Any index at or
        // past count becomes 0 while cyclic, and count-1 otherwise. With 3 selectable items, index
        // 3 becomes 0 while cyclic and 2 otherwise.
        if(selectedIndex < 0)
            selectedIndex = cyclic ? count - 1 : 0;
        else if(selectedIndex >= count)
            selectedIndex = cyclic ? 0 : count - 1;
        focused = (BaseItem)selectable.elementAt(selectedIndex);
        for(int i = 0; i < items.size(); i++)
        {
            BaseItem item = (BaseItem)items.elementAt(i);
            item.state = item == focused ? 1 : 0;
        }
    }

    public void update()
    {
        adjust();
    }

    // Handles this frame's action and takes it, so that a second update in the frame does not repeat it
    protected void adjust()
    {
        // useLastAction still sees the frame's action after another group has cleared
        // currentAction.
        int action = useLastAction ? Input.lastAction : Input.currentAction;
        if(action == Canvas.FIRE)
            listener.onAction(this, selectedIndex);
        else if(action == Canvas.UP || action == Canvas.DOWN)
        {
            // UP steps back one selectable item and DOWN steps forward one. LEFT, RIGHT and every
            // other action take the return below.
            selectedIndex += action == Canvas.UP ? -1 : 1;
            updateSelection();
        }
        else
            return;
        // Reached only for FIRE, UP and DOWN; any other action stays in currentAction for later
        // elements.
        Input.currentAction = 0;
    }

    public void paintItem(Graphics g)
    {
        g.setFont(font);
        for(int i = 0; i < items.size(); i++)
        {
            BaseItem item = (BaseItem)items.elementAt(i);
            item.paint(g);
            // state is 1 only on the focused item, so a group draws at most one frame.
            if(framed && item.state != 0)
                item.paintBorder(g, 0x3f760a);
        }
    }

    public Vector items = new Vector();
    public Vector selectable = new Vector();
    public int selectedIndex;
    public BaseItem focused;
    public boolean active;
    public Font font = Fonts.normal;
    public boolean framed = true;
    public boolean cyclic = true;
    public int offsetX;
    public int offsetY;
    public int scrollY;
    public int viewHeight;
    public int marginLeft;
    public int marginRight;
    public ScreenElement child;
    public boolean useLastAction;
    /**
     * The origin the items were last placed against. Both start at 0, so items added before
     * setBounds are moved by the full new origin later.
     */
    private int placedLeft;
    private int placedTop;
}

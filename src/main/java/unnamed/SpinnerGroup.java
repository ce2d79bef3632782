/*
 * Item group whose LEFT and RIGHT actions step the selected index and report each step to its
 * listener; it paints a grey fill first.
 */
package unnamed;

import engine.base.Input;
import javax.microedition.lcdui.Canvas;

final class SpinnerGroup extends ItemGroup
{
    protected final void adjust()
    {
        if(child != null)
            child.update();
        int action = Input.currentAction;
        // With useLastAction set, the last action is read instead of the current one.
        if(useLastAction)
            action = Input.lastAction;
        if(action == Canvas.LEFT || action == Canvas.RIGHT)
        {
            if(action == Canvas.LEFT)
                selectedIndex--;
            else
                selectedIndex++;
            // The selection is refreshed before the listener is told the new index.
            updateSelection();
            listener.onAction(this, selectedIndex);
        }
    }

    public final void paintItem(javax.microedition.lcdui.Graphics g)
    {
        g.setColor(0xb8b8b8);
        g.fillRect(x, y, width, height);
        super.paintItem(g);
    }
}

package unnamed;

import engine.base.Input;
import javax.microedition.lcdui.Canvas;

final class SpinnerGroup extends ItemGroup
{
    protected final void adjust()
    {
        if(child != null)
            child.update();
        int i = Input.currentAction;
        if(useLastAction)
            i = Input.lastAction;
        if(i == Canvas.LEFT || i == Canvas.RIGHT)
        {
            if(i == Canvas.LEFT)
                selectedIndex--;
            else
                selectedIndex++;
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

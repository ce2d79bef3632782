package unnamed;

import engine.base.Input;

final class SpinnerGroup extends ItemGroup
{
    protected final void adjust()
    {
        if(child != null)
            child.update();
        int i = Input.currentAction;
        if(useLastAction)
            i = Input.lastAction;
        if(i == 2 || i == 5)
        {
            if(i == 2)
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

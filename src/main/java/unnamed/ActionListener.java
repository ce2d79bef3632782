/*
 * Callback an ItemGroup calls with itself and its selected index when FIRE is handled.
 */
package unnamed;

public interface ActionListener
{
    public void onAction(Object source, int index);
}

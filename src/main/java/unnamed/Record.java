/*
 * Plain data holder with three strings that start empty, a count and a flag.
 */
package unnamed;

public final class Record
{

    public Record()
    {
        title = "";
        subtitle = "";
        note = "";
    }

    public String title;
    public String subtitle;
    public int count;
    public boolean flagged;
    public String note;
}

package unnamed;

import javax.microedition.lcdui.Font;

// Plain text: a group's selection passes it by unless a caller adds it to the selectable items
public final class TextItem extends BaseItem
{
    TextItem(int color, String text, Font font)
    {
        super(color, text, font);
        selectable = false;
    }

    /**
     * Coloured Fonts.textColor; the constructor is package-private.
     */
    public static TextItem create(String text, Font font)
    {
        return new TextItem(Fonts.textColor, text, font);
    }
}

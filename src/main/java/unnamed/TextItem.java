package unnamed;

import javax.microedition.lcdui.Font;

public final class TextItem extends BaseItem
{
    TextItem(int color, String text, Font font)
    {
        super(color, text, font);
    }

    public static TextItem create(String text, Font font)
    {
        return new TextItem(Fonts.textColor, text, font);
    }
}

/*
 * Shared medium and small system fonts, and the colour used for plain text items.
 */
package unnamed;

import javax.microedition.lcdui.Font;

public final class Fonts
{
    public static final Font normal = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    public static final Font smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static final int textColor = 0x393535;
}

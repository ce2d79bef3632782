package unnamed;

import javax.microedition.lcdui.Font;

public class TextBlock extends ItemGroup
{
    public static TextBlock create(String text, int width, Font font)
    {
        TextBlock block = new TextBlock();
        block.font = font;
        block.width = width;
        // Uses the block's own textColor field, which defaults to Fonts.textColor.
        block.addLabel(text, block.textColor);
        return block;
    }

    // Adds the text as one line, or while wrapText as lines no wider than the block, broken after a word where one fits; gives the last line
    public final BaseItem addLabel(String text, int color)
    {
        // The width left for text between the margins.
        int lineWidth = width - marginLeft - marginRight;
        int length = text.length();
        int start = 0;
        BaseItem label;
        do
        {
            int end = length;
            if(wrapText)
            {
                int space = -1;
                // end starts one past start, so each line holds at least one character even if
                // that is wider than the line. The line grows while the next character still fits.
                for(end = Math.min(start + 1, length); end < length && font.substringWidth(text, start, end + 1 - start) <= lineWidth; end++)
                    if(text.charAt(end) == ' ')
                        space = end;
                // When text remains, the line breaks at the last space that fits; a word longer
                // than the line is cut where it stops fitting.
                if(end < length && space > start)
                    end = space;
            }
            label = new TextItem(color, text.substring(start, end), font);
            addItem(label);
            // Spaces at the break are skipped, so no line starts with one.
            for(start = end; start < length && text.charAt(start) == ' '; start++);
        } while(start < length);
        return label;
    }

    public int textColor = Fonts.textColor;
    public boolean wrapText = true;
}

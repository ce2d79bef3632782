/*
 * Tests a popup dialog over the games page and a titled screen's row of items. Keys are pressed
 * through the running canvas with Phone, and the results are read from the texts that paint draws.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Phone.*;

import javax.microedition.lcdui.Canvas;
import org.junit.Before;
import org.junit.Test;

public class DialogTest
{
    private int closedWith;

    @Before
    public void openTheGamesPage() throws Exception
    {
        start();
        press(RIGHT_SOFT);
    }

    @Test
    public void cancelChosenWithTheKeysClosesTheDialogAndLeavesThePage() throws Exception
    {
        GamePageScreen page = (GamePageScreen)GameState.screens[0];
        String pageText = screen();
        // closedWith records the choice the dialog holds when it closes.
        DialogScreen dialog = new DialogScreen() {
            public void onClosed() { closedWith = choice; }
        };
        dialog.showMessage("Download?");
        // Putting the dialog in slot 1 makes the canvas update it instead of the page.
        GameState.screens[1] = dialog;
        // The page's texts come first, then the dialog's message and its two buttons.
        assertEquals(pageText + "Download?|OK|Cancel|", screen());
        // DOWN moves from OK to Cancel, and FIRE closes the dialog; the assertion shows that
        // Cancel is reported as 2.
        press(key(Canvas.DOWN), key(Canvas.FIRE));
        assertEquals(2, closedWith);
        assertNull(GameState.screens[1]);
        assertSame(page, GameState.screens[0]);
        assertEquals(pageText, screen());
        // The popup took the keys, so the page's menu selection is expected to be 2 here.
        assertEquals(2, page.menuList.selectedIndex);
        // Cancel must not hand any address to the platform.
        assertTrue(requests.isEmpty());
    }

    @Test
    public void aLongMessageTakesTheLargerPopup()
    {
        DialogScreen shortOne = new DialogScreen();
        shortOne.showMessage("Download?");
        DialogScreen longOne = new DialogScreen();
        longOne.showMessage("This game costs 2 yuan, charged to your phone bill. Download it now?");
        assertTrue(longOne.screenWidth > shortOne.screenWidth);
        assertTrue(longOne.screenHeight > shortOne.screenHeight);
        // Even the larger popup must fit inside the canvas width.
        assertTrue(longOne.screenX >= 0 && longOne.screenX + longOne.screenWidth <= longOne.canvasWidth);
    }

    @Test
    public void anItemRowMovesWithLeftAndRightAndWrapsPastItsEnds() throws Exception
    {
        final int[] reported = {-1};
        TitledScreen screen = new TitledScreen() {
            public void onAction(Object source, int index) { reported[0] = index; }
        };
        ItemGroup row = screen.addItemRow("Rank", "Friend", 40);
        GameState.screens[0] = screen;
        assertEquals("Social|Back|Previous|Rank|Friend|", screen());
        // On this row RIGHT reports the new index straight away, whereas a plain ItemGroup reports
        // only on FIRE.
        press(key(Canvas.RIGHT));
        assertEquals(1, reported[0]);
        assertSame(row.items.elementAt(1), row.getSelectedItem());
        // A second RIGHT wraps past the end back to index 0.
        press(key(Canvas.RIGHT));
        assertEquals(0, reported[0]);
        press(key(Canvas.LEFT));
        assertEquals(1, reported[0]);
        // The left soft key here clears the page slot. With no game-over screen left, that also
        // ends the frame loop.
        press(LEFT_SOFT);
        assertNull(GameState.screens[0]);
    }
}

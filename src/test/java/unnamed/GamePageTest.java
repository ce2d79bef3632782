/*
 * Tests paging, downloads and leaving on the games page, checked through the texts the canvas
 * draws and the addresses handed to the platform.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Phone.*;

import javax.microedition.lcdui.Canvas;
import org.junit.Before;
import org.junit.Test;

public class GamePageTest
{
    @Before
    public void openThePageFromTheGameOverPrompt() throws Exception
    {
        start();
        press(RIGHT_SOFT);
    }

    private static String games()
    {
        String screen = screen();
        // 5 skips the four-character heading and the '|' after it.
        return screen.substring(screen.indexOf("精品游戏|") + 5);
    }

    @Test
    public void turnsPagesOpensGamesAndGoesBack() throws Exception
    {
        // Two games show per page, each name followed by its price label.
        assertEquals("雷霆战机|免费|疯狂赛车|收费|", games());
        // FIRE on the starting selection turns to the next page; the third page holds a single
        // game.
        press(key(Canvas.FIRE));
        assertEquals("宝石消除|免费|三国策略|收费|", games());
        press(key(Canvas.FIRE));
        assertEquals("武侠传奇|收费|", games());
        // UP then FIRE turns back one page.
        press(key(Canvas.UP), key(Canvas.FIRE));
        assertEquals("宝石消除|免费|三国策略|收费|", games());
        // The left soft key on a game's row hands that game's download address to the platform.
        press(key(Canvas.UP), LEFT_SOFT);
        assertEquals("http://localhost/download/4/kingdoms.jar", requests.lastElement());
        press(key(Canvas.UP), key(Canvas.UP), key(Canvas.FIRE));
        assertEquals("雷霆战机|免费|疯狂赛车|收费|", games());
        press(key(Canvas.UP), key(Canvas.FIRE));
        assertEquals("http://localhost/download/2/racing.jar", requests.lastElement());
        assertEquals(2, requests.size());
        // The right soft key leaves the page, which empties slot 0.
        press(RIGHT_SOFT);
        assertNull(GameState.screens[0]);
    }

    @Test
    public void theLeftSoftKeyOnTheDownButtonOpensNothing() throws Exception
    {
        press(LEFT_SOFT);
        // The pause gives a request made on another thread time to arrive, before the test checks
        // that none did.
        Thread.sleep(200);
        assertTrue(requests.isEmpty());
        assertEquals("雷霆战机|免费|疯狂赛车|收费|", games());
    }
}

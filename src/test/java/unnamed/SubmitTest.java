/*
 * Tests the game-over flow that SocialMIDlet starts. It covers the access prompt, the submit
 * prompt showing the JAD's points, the success and failure results, and saying no at either
 * prompt. It also covers the sub-actions that open addresses instead of submitting.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Phone.*;

import org.junit.Before;
import org.junit.Test;

public class SubmitTest
{
    @Before
    public void startAtGameOver()
    {
        start();
        // Stored scores are cleared so each test starts with none.
        Platform.bestScores.clear();
    }

    @Test
    public void yesYesSubmitsTheJadPointsThenOkOpensTheGamesPage() throws Exception
    {
        assertEquals("Internet Required|Interactive|Access?|Yes|No|", screen());
        // Yes at the access prompt leads to the submit prompt, which shows the 1200 points taken
        // from the JAD.
        press(LEFT_SOFT);
        assertTrue(screen().startsWith("Points:1200|Submit results?|"));
        press(LEFT_SOFT);
        // Submitting runs on another thread, so the test waits for the result text to appear.
        waitFor(() -> screen().contains("Success"));
        assertEquals("Success|OK||", screen());
        assertEquals(new Integer(1200), Platform.bestScores.get("1942"));
        press(LEFT_SOFT);
        assertTrue(screen().contains("精品游戏"));
    }

    @Test
    public void aDisabledPlatformFailsAndOkStillOpensThePage() throws Exception
    {
        // With the platform disabled the submit fails, and no score is stored.
        Platform.setEnabled(false);
        press(LEFT_SOFT, LEFT_SOFT);
        waitFor(() -> screen().contains("Failed"));
        assertEquals("Failed|OK||", screen());
        assertTrue(Platform.bestScores.isEmpty());
        press(LEFT_SOFT);
        assertTrue(screen().contains("精品游戏"));
    }

    @Test
    public void noAtEitherPromptLeavesWithoutSubmitting() throws Exception
    {
        press(RIGHT_SOFT);
        assertTrue(screen().contains("精品游戏"));
        // A fresh start is needed, since the first half ended on the games page.
        start();
        press(LEFT_SOFT, RIGHT_SOFT);
        assertTrue(screen().contains("精品游戏"));
        assertTrue(Platform.bestScores.isEmpty());
    }

    @Test
    public void subActionsOpenTheGamesLinkAndItsStore() throws Exception
    {
        // With sub-action 0, Yes hands a games address to the platform and then moves on to the
        // games page.
        midlet.canvas.gameOver.setSubAction((byte)0);
        press(LEFT_SOFT);
        waitFor(() -> !requests.isEmpty());
        assertEquals("http://localhost/games/10160", requests.firstElement());
        assertTrue(screen().contains("精品游戏"));
        start();
        // Sub-action 1 hands over the store address instead.
        midlet.canvas.gameOver.setSubAction((byte)1);
        press(LEFT_SOFT);
        waitFor(() -> !requests.isEmpty());
        assertEquals("http://localhost/store/10160?app=YOUR_APP_ID", requests.firstElement());
    }
}

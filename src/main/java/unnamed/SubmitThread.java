/*
 * Background thread that connects Platform when needed, submits the screen's points and stores
 * whether the submission succeeded.
 */
package unnamed;

final class SubmitThread extends Thread
{

    SubmitThread(GameOverScreen screen)
    {
        this.screen = screen;
    }

    public final void run()
    {
        // running stays false until succeeded is written, so the waiting state does not read the
        // result early.
        GameOverScreen.setRunning(screen, false);
        if(!Platform.isConnected())
            Platform.connect();
        GameOverScreen.setSucceeded(screen, Platform.submitScore(GameOverScreen.getPoints(screen)));
        GameOverScreen.setRunning(screen, true);
    }

    private GameOverScreen screen;
}

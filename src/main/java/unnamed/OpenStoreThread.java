/*
 * Background thread that asks Platform to open the store for the screen's MIDlet.
 */
package unnamed;

final class OpenStoreThread extends Thread
{

    OpenStoreThread(GameOverScreen screen)
    {
        this.screen = screen;
    }

    public final void run()
    {
        Platform.openStore(GameOverScreen.getMidlet(screen));
    }

    private GameOverScreen screen;
}

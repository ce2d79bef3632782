/*
 * Background thread that asks Platform to open a link for the screen's MIDlet.
 */
package unnamed;

final class OpenLinkThread extends Thread
{

    OpenLinkThread(GameOverScreen screen)
    {
        this.screen = screen;
    }

    public final void run()
    {
        Platform.openLink(GameOverScreen.getMidlet(screen));
    }

    private GameOverScreen screen;
}

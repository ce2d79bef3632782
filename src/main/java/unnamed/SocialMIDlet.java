package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

// Stands in for the game that embeds these screens: its game over hands the score from the JAD's Points to GameOverScreen
public final class SocialMIDlet extends MIDlet
    implements Navigator
{
    protected void startApp()
    {
        // A second startApp, after a pause, keeps the running canvas.
        if(canvas != null)
            return;
        GameState.midlet = this;
        canvas = new ScreenCanvas();
        // The JAD must give Points as a number, else parseInt throws.
        int points = Integer.parseInt(getAppProperty("Points"));
        GameOverScreen screen = new GameOverScreen(points, 0, 0, 0, false, this, this);
        screen.setPoints(points);
        screen.setSubAction((byte)2);
        screen.setState((byte)0);
        canvas.gameOver = screen;
        Display.getDisplay(this).setCurrent(canvas);
        new Thread(canvas).start();
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp(boolean unconditional)
    {
        // Holds the canvas lock so that a frame sees both cleared together; step then returns
        // false and the thread ends.
        synchronized(canvas)
        {
            canvas.gameOver = null;
            GameState.screens[0] = GameState.screens[1] = null;
        }
    }

    // Every way out of the game-over screen leads to the featured games page
    private void showGamePage()
    {
        // With gameOver cleared, the next step updates the new page.
        canvas.gameOver = null;
        GameState.screens[0] = new GamePageScreen();
    }

    public void close()
    {
        showGamePage();
    }

    public void onSubmitDeclined()
    {
        showGamePage();
    }

    public void onSubmitSucceeded()
    {
        showGamePage();
    }

    public void onSubmitFailed()
    {
        showGamePage();
    }

    ScreenCanvas canvas;
}

/*
 * Runs an end-of-game score submission flow as a five-state machine drawn on a 240 by 320 black
 * area. State 0 asks for internet access, 1 asks whether to submit, 2 waits for a SubmitThread, 3
 * reports success and 4 reports failure; setState also sets the two soft key captions. Key presses
 * arrive through addPress and addRelease between frames, and update consumes them and calls back
 * into the Navigator. The background threads reach the private fields through the static
 * accessors, and running marks that a submission has finished.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public final class GameOverScreen
{
    public GameOverScreen(int score, int level, int elapsed, int spent, boolean attach, MIDlet midlet, Navigator navigator)
    {
        width = 240;
        height = 320;
        leftLabel = "";
        rightLabel = "";
        // Soft key codes compared by keyMask; Platform receives their negatives.
        keyRight = 7;
        keyLeft = 6;
        succeeded = false;
        running = false;
        this.midlet = midlet;
        this.navigator = navigator;
        Platform.init("1942", 10160, "YOUR_APP_ID", "YOUR_APP_SECRET", "/icon.png");
        Platform.setSoftKeys(-keyLeft, -keyRight);
        Platform.setEnabled(true);
    }

    public final void setPoints(int p)
    {
        points = p;
    }

    public final void setSubAction(byte subAction)
    {
        this.subAction = subAction;
    }

    // Maps a soft key code to a mask bit: 1 for the left key, 2 for the right key
    private final int keyMask(int key)
    {
        // Negative codes are made positive first, so -6 and 6 both give mask 1 for the left key.
        int code = key <= 0 ? -key : key;
        if(code == keyLeft)
            return 1;
        return code != keyRight ? 0 : 2;
    }

    public final void addPress(int key)
    {
        // Presses accumulate as bits until the next update reads them and clears them.
        pressedThisFrame |= keyMask(key);
    }

    public final void addRelease(int key)
    {
        releasedThisFrame |= keyMask(key);
    }

    private final boolean isKeyDown(int key)
    {
        return (keysDown & key) != 0;
    }

    public final void setState(byte state)
    {
        this.state = state;
        switch(state)
        {
        case 0:
            setLabels("Yes", "No");
            break;

        case 1:
            setLabels("Yes", "No");
            break;

        case 2:
            setLabels("", "");
            break;

        case 3:
            setLabels("OK", "");
            break;

        case 4:
            setLabels("OK", "");
            break;
        }
    }

    public final void update()
    {
        // keysDown holds only keys pressed since the previous update, so isKeyDown reports a new
        // press, not a key being held.
        keysDown = pressedThisFrame;
        releasedKeys = releasedThisFrame;
        pressedKeys |= keysDown;
        pressedKeys &= ~releasedKeys;
        // Clearing here means each press is acted on in one frame only.
        pressedThisFrame = 0;
        releasedThisFrame = 0;
        switch(state)
        {
        case 0:
            if(isKeyDown(1))
            {
                // subAction decides what accepting access does: 0 opens a link and 1 opens the
                // store, each then closing; 2 moves on to the submit prompt.
                switch(subAction)
                {
                case 0:
                    openLink();
                    navigator.close();
                    return;

                case 1:
                    openStore();
                    navigator.close();
                    return;

                case 2:
                    // This static flag is set here and is not cleared anywhere in this class.
                    retryRequested = true;
                    setState((byte)1);
                    return;
                }
                return;
            }
            if(isKeyDown(2))
                navigator.close();
            return;

        case 1:
            if(isKeyDown(1))
            {
                submitting = true;
                // Moving to state 2 before the thread starts means later presses land in a state
                // that ignores keys.
                setState((byte)2);
                (new SubmitThread(this)).start();
                return;
            }
            if(isKeyDown(2))
                navigator.onSubmitDeclined();
            return;

        case 2:
            // SubmitThread clears running when it starts and sets it after storing succeeded, so
            // the result state is chosen only once the outcome is known.
            if(running)
                if(succeeded)
                    setState((byte)3);
                else
                    setState((byte)4);
            return;

        case 3:
            if(isKeyDown(1))
                navigator.onSubmitSucceeded();
            return;

        case 4:
            if(isKeyDown(1))
                navigator.onSubmitFailed();
            return;
        }
    }

    private void setLabels(String left, String right)
    {
        leftLabel = left;
        rightLabel = right;
    }

    public final void paint(Graphics g)
    {
        g.setFont(titleFont);
        g.setColor(0);
        // Clears the whole 240 by 320 area to black before the state text is drawn in white.
        g.fillRect(0, 0, width, height);
        switch(state)
        {
        case 0:
            paintAccessPrompt(g);
            break;

        case 1:
            paintSubmitPrompt(g);
            break;

        case 2:
            paintWaiting(g);
            break;

        case 3:
            paintSuccess(g);
            break;

        case 4:
            paintFailure(g);
            break;
        }
        paintSoftLabels(g);
    }

    private void paintSoftLabels(Graphics g)
    {
        g.setColor(0xffffff);
        // Captions sit 5 pixels in from the bottom corners, anchored by their bottom edge.
        g.drawString(leftLabel, 5, height, Graphics.LEFT | Graphics.BOTTOM);
        g.drawString(rightLabel, width - 5, height, Graphics.RIGHT | Graphics.BOTTOM);
    }

    private void paintFailure(Graphics g)
    {
        g.setColor(0xffffff);
        g.drawString("Failed", width >> 1, height >> 1, Graphics.HCENTER | Graphics.TOP);
    }

    private void paintSuccess(Graphics g)
    {
        g.setColor(0xffffff);
        g.drawString("Success", width >> 1, height >> 1, Graphics.HCENTER | Graphics.TOP);
    }

    private void paintWaiting(Graphics g)
    {
        g.setColor(0xffffff);
        g.drawString("Wait...", width >> 1, height >> 1, Graphics.HCENTER | Graphics.TOP);
    }

    private void paintSubmitPrompt(Graphics g)
    {
        g.setColor(0xffffff);
        int cx = width >> 1;
        // Rows are spaced one font height plus 5 apart; with a 13 pixel font they fall at y 50,
        // 68, 86 and 104.
        int lineH = fontHeight + 5;
        g.drawString("Points:" + points, cx, 50, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Submit results?", cx, 50 + lineH, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Submit Scores", cx, 50 + (lineH << 1), Graphics.HCENTER | Graphics.TOP);
        g.drawString("No to return", cx, 50 + lineH * 3, Graphics.HCENTER | Graphics.TOP);
    }

    private void paintAccessPrompt(Graphics g)
    {
        g.setColor(0xffffff);
        int cx = width >> 1;
        // The three lines are centred on the middle row, one line height above it and one below.
        int cy = height >> 1;
        int lineH = fontHeight + 5;
        g.drawString("Internet Required", cx, cy - lineH, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Interactive", cx, cy, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Access?", cx, cy + lineH, Graphics.HCENTER | Graphics.TOP);
    }

    public final void openLink()
    {
        (new OpenLinkThread(this)).start();
    }

    public final void openStore()
    {
        (new OpenStoreThread(this)).start();
    }

    /**
     * The static accessors let the thread classes read and write this instance's private state.
     */
    static void setRunning(GameOverScreen x, boolean b)
    {
        x.running = b;
    }

    static int getPoints(GameOverScreen x)
    {
        return x.points;
    }

    static void setSucceeded(GameOverScreen x, boolean b)
    {
        x.succeeded = b;
    }

    static MIDlet getMidlet(GameOverScreen x)
    {
        return x.midlet;
    }

    public static boolean retryRequested = false;
    private static final Font titleFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    /**
     * Height of the small monospace font, computed once in the static block and used for line
     * spacing.
     */
    private static final int fontHeight;
    private int width;
    private int height;
    private String leftLabel;
    private String rightLabel;
    private byte state;
    private byte subAction;
    private int keyRight;
    private int keyLeft;
    private int pressedKeys;
    private int keysDown;
    private int releasedKeys;
    private int pressedThisFrame;
    private int releasedThisFrame;
    private int points;
    private boolean succeeded;
    private boolean running;
    private Navigator navigator;
    private MIDlet midlet;
    static boolean submitting = false;

    static 
    {
        fontHeight = titleFont.getHeight();
    }
}

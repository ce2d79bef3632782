/*
 * Stand-in for the social platform's SDK: its server can't be had here. It keeps the platform's
 * state on this machine (the game, the connection, the best score accepted for each game) and
 * opens the game's page and store page at addresses on this machine. No score server, sign-in
 * or payment is rebuilt.
 */
package unnamed;

import java.util.Hashtable;
import javax.microedition.midlet.MIDlet;

public final class Platform
{
    public static void init(String game, int gameId, String appId, String appSecret, String icon)
    {
        Platform.game = game;
        Platform.gameId = gameId;
        Platform.appId = appId;
    }

    public static void setSoftKeys(int left, int right)
    {
        leftKey = left;
        rightKey = right;
    }

    public static void setEnabled(boolean enabled)
    {
        Platform.enabled = enabled;
    }

    public static void openLink(MIDlet midlet)
    {
        ResourceLoader.openUrl(midlet, "http://localhost/games/" + gameId);
    }

    public static void openStore(MIDlet midlet)
    {
        ResourceLoader.openUrl(midlet, "http://localhost/store/" + gameId + "?app=" + appId);
    }

    public static boolean isConnected()
    {
        return connected;
    }

    public static void connect()
    {
        connected = game != null && enabled;
    }

    // Accepts the points while connected and enabled, keeping the best for the game
    public static boolean submitScore(int points)
    {
        if(!connected || !enabled)
            return false;
        Integer best = (Integer)bestScores.get(game);
        if(best == null || best.intValue() < points)
            bestScores.put(game, new Integer(points));
        return true;
    }

    static final Hashtable bestScores = new Hashtable();
    private static String game;
    private static int gameId;
    private static String appId;
    private static boolean enabled;
    private static boolean connected;
    private static int leftKey;
    private static int rightKey;
}

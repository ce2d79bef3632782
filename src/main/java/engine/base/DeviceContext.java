package engine.base;

/**
 * Canvas size and this frame's action, written by ScreenCanvas for the screens to read.
 */
public final class DeviceContext
{
    public static int screenWidth;
    public static int screenHeight;
    // Action of the key pressed in this frame
    public static int lastKey;
}

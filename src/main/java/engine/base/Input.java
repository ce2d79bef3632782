package engine.base;

/**
 * ScreenCanvas sets both each frame; an ItemGroup clears only currentAction when it handles it.
 */
public final class Input
{
    // Action of the key pressed in this frame, 0 once a group has handled it
    public static int currentAction;
    // Action of the key pressed in this frame, left as it is
    public static int lastAction;
}

/*
 * Exits that a host handles; SocialMIDlet opens the games page for each of them.
 */
package unnamed;

public interface Navigator
{
    public void close();

    public void onSubmitDeclined();

    public void onSubmitSucceeded();

    public void onSubmitFailed();
}

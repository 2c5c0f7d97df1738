package app.callback;

/**
 * Lets a screen report its current load state and clear it.
 */
public interface LoadView {
    int getLoadState();

    void resetLoad();


}

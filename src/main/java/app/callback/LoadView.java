package app.callback;

/**
 * A screen a presenter reports to: it names the layout its base class inflates, and resets its
 * load state once its views are set up, before its first load.
 */
public interface LoadView {
    int getLayoutId();

    void resetLoad();


}

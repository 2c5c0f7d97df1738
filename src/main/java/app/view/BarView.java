package app.view;

import app.callback.LoadView;
import yc.com.rthttplibrary.view.IDialog;

/**
 * Screen contract for showing bar text and a toggled collect state.
 */
public interface BarView extends LoadView, IDialog {
    void showBarText(String text);

    void onCollectToggled();
}

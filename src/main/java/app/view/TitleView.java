package app.view;

import app.callback.LoadView;
import yc.com.rthttplibrary.view.IDialog;

/**
 * Screen contract for a single title text.
 */
public interface TitleView extends LoadView, IDialog {
    void showTitle(String title);
}

package app.view;

import app.callback.LoadView;
import yc.com.rthttplibrary.view.IDialog;

/**
 * Screen contract for a toggled like.
 */
public interface TitleView extends LoadView, IDialog {
    void onLikeToggled(String result);
}

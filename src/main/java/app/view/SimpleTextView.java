package app.view;

import app.callback.LoadView;
import yc.com.rthttplibrary.view.IDialog;

/**
 * Screen contract for a text and a saved nickname. It has no response hooks.
 */
public interface SimpleTextView extends LoadView, IDialog {
    void showText(String text);

    void onNickNameSaved(String signature);
}

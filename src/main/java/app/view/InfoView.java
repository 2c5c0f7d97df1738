/*
 * Screen contract that shows an info text and a success text.
 */
package app.view;

import app.callback.LoadView;
import yc.com.rthttplibrary.view.IDialog;

public interface InfoView extends LoadView, IDialog {
    void showInfo(String info);

    void showSuccess(String success);
}

/*
 * Screen contract for showing one MessageInfo, with loading and dialog callbacks but no response
 * callbacks.
 */
package app.view;

import yc.com.plan.model.bean.MessageInfo;
import yc.com.rthttplibrary.view.IDialog;

import app.callback.LoadView;

public interface MessageInfoView extends LoadView, IDialog {
    void showMessage(MessageInfo bean);
}

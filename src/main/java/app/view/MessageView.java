/*
 * Message screen contract that receives a message with its count. Its nested helper class offers
 * only a finish dispatch, and no error dispatch.
 */
package app.view;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.rthttplibrary.view.IDialog;

public interface MessageView extends LoadView, IDialog, ResponseCallback {
    void showMessage(String message, int messageCount);

    final class MessageViewDefaults {
        public static void dispatchFinish(MessageView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }
    }
}

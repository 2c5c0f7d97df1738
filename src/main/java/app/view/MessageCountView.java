/*
 * Screen contract for showing a MessageCount, with loading, dialog and response callbacks; the
 * DefaultImpls statics hand onFailure's code and message to dispatchError and onComplete to
 * dispatchFinish.
 */
package app.view;

import yc.com.plan.model.bean.MessageCount;
import yc.com.rthttplibrary.view.IDialog;

import app.callback.LoadView;
import app.callback.ResponseCallback;

public interface MessageCountView extends LoadView, IDialog, ResponseCallback {
    void showMessageCount(MessageCount bean);

    final class DefaultImpls {
        public static void onFailure(MessageCountView view, int code, String message) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, code, message);
        }

        public static void onComplete(MessageCountView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }
    }
}

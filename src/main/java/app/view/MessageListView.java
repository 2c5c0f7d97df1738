/*
 * Screen contract for a list of MessageInfo, with loading, dialog and response callbacks; the
 * DefaultImpls statics hand a failure's code and message to dispatchError and completion to
 * dispatchFinish, passing the view along.
 */
package app.view;

import java.util.List;

import yc.com.plan.model.bean.MessageInfo;
import yc.com.rthttplibrary.view.IDialog;

import app.callback.LoadView;
import app.callback.ResponseCallback;

public interface MessageListView extends LoadView, IDialog, ResponseCallback {
    void showMessages(List<MessageInfo> list);

    final class DefaultImpls {
        public static void onFailure(MessageListView view, int code, String message) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, code, message);
        }

        public static void onComplete(MessageListView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }
    }
}

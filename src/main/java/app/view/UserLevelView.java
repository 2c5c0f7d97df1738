/*
 * Screen contract for showing a UserLevelInfo, with loading, dialog and response callbacks; the
 * DefaultImpls statics pass onFailure's code and message to dispatchError and onComplete to
 * dispatchFinish.
 */
package app.view;

import yc.com.plan.model.bean.UserLevelInfo;
import yc.com.rthttplibrary.view.IDialog;

import app.callback.LoadView;
import app.callback.ResponseCallback;

public interface UserLevelView extends LoadView, IDialog, ResponseCallback {
    void showUserLevel(UserLevelInfo bean);

    final class DefaultImpls {
        public static void onFailure(UserLevelView view, int code, String message) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, code, message);
        }

        public static void onComplete(UserLevelView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }
    }
}

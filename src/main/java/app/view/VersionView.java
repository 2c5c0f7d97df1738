/*
 * Screen contract for showing a VersionInfo, with loading, dialog and response callbacks; the
 * DefaultImpls statics pass a failure's code and message to dispatchError and completion to
 * dispatchFinish.
 */
package app.view;

import yc.com.plan.model.bean.VersionInfo;
import yc.com.rthttplibrary.view.IDialog;

import app.callback.LoadView;
import app.callback.ResponseCallback;

public interface VersionView extends LoadView, IDialog, ResponseCallback {
    void showVersion(VersionInfo bean);

    final class DefaultImpls {
        public static void onFailure(VersionView view, int code, String message) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, code, message);
        }

        public static void onComplete(VersionView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }
    }
}

/*
 * Screen contract that receives a ModuleMainInfo and a subscription-toggle notice; its
 * DefaultImpls statics pass a failure's code and message to dispatchError and completion to
 * dispatchFinish, with the view as first argument.
 */
package app.view;

import yc.com.plan.model.bean.ModuleMainInfo;
import yc.com.rthttplibrary.view.IDialog;

import app.callback.LoadView;
import app.callback.ResponseCallback;

public interface MainView extends LoadView, IDialog, ResponseCallback {
    void showMainInfo(ModuleMainInfo bean);
    void onSubscribeToggled();

    final class DefaultImpls {
        public static void onFailure(MainView view, int code, String message) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, code, message);
        }

        public static void onComplete(MainView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }
    }
}

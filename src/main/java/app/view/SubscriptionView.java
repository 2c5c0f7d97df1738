/*
 * Screen contract for a list of SubscriptionInfo, with loading, dialog and response callbacks;
 * DefaultImpls forwards the failure code and message to dispatchError and completion to
 * dispatchFinish for the view.
 */
package app.view;

import java.util.List;

import yc.com.plan.model.bean.SubscriptionInfo;
import yc.com.rthttplibrary.view.IDialog;

import app.callback.LoadView;
import app.callback.ResponseCallback;

public interface SubscriptionView extends LoadView, IDialog, ResponseCallback {
    void showSubscriptions(List<SubscriptionInfo> list);

    final class DefaultImpls {
        public static void onFailure(SubscriptionView view, int code, String message) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, code, message);
        }

        public static void onComplete(SubscriptionView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }
    }
}

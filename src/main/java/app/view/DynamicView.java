/*
 * Screen contract for a total count and a list of DynamicInfo, with loading, dialog and response
 * callbacks; DefaultImpls forwards the failure code and message to dispatchError, and completion
 * to dispatchFinish, on the given view.
 */
package app.view;

import java.util.List;

import yc.com.plan.model.bean.DynamicInfo;
import yc.com.rthttplibrary.view.IDialog;

import app.callback.LoadView;
import app.callback.ResponseCallback;

public interface DynamicView extends LoadView, IDialog, ResponseCallback {
    void showDynamicTotal(int total);
    void showDynamics(List<DynamicInfo> dynamicInfos);

    final class DefaultImpls {
        public static void onFailure(DynamicView view, int code, String message) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, code, message);
        }

        public static void onComplete(DynamicView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }
    }
}

/*
 * Integral detail list screen contract. It receives a list of IntegralDetailInfoWrapper and has
 * the finish and error hooks from ResponseCallback.
 */
package app.view;

import java.util.List;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.IntegralDetailInfoWrapper;
import yc.com.rthttplibrary.view.IDialog;

public interface IntegralDetailListView extends LoadView, IDialog, ResponseCallback {
    void showIntegralDetailList(List<IntegralDetailInfoWrapper> list);

    /**
     * Each helper hands its IntegralDetailListView to ResponseCallbackDefaults as a
     * ResponseCallback, keeping the same error code and message.
     */
    final class IntegralDetailListViewDefaults {
        public static void dispatchFinish(IntegralDetailListView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(IntegralDetailListView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}

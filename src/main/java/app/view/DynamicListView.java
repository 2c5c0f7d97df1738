/*
 * Dynamic list screen contract. It has one callback for a full list and another for a page. It
 * also takes finish and error hooks from ResponseCallback, which the nested helpers forward to
 * ResponseCallbackDefaults.
 */
package app.view;

import java.util.List;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.DynamicInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface DynamicListView extends LoadView, IDialog, ResponseCallback {
    void showDynamics(List<DynamicInfo> dynamics);

    void showDynamicsPage(List<DynamicInfo> dynamic);

    /**
     * Both helpers upcast the view to ResponseCallback and pass the error code and message through
     * unchanged.
     */
    final class DynamicListViewDefaults {
        public static void dispatchFinish(DynamicListView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(DynamicListView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}

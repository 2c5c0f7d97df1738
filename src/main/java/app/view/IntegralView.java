/*
 * Integral screen contract. It receives a list of IntegralInfo and a single DepartmentInfoWrapper
 * through separate callbacks, plus the finish and error hooks from ResponseCallback.
 */
package app.view;

import java.util.List;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.DepartmentInfoWrapper;
import yc.com.plan.model.bean.IntegralInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface IntegralView extends LoadView, IDialog, ResponseCallback {
    void showIntegrals(List<IntegralInfo> integrals);

    void showDepartmentInfo(DepartmentInfoWrapper responseInfo);

    /**
     * Static forwarding helpers: the view goes to ResponseCallbackDefaults as a ResponseCallback,
     * and the error code and message pass through as given.
     */
    final class IntegralViewDefaults {
        public static void dispatchFinish(IntegralView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(IntegralView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}

/*
 * Implementers also get LoadView setup and IDialog. ResponseCallback supplies optional finish and
 * error hooks, and the nested helpers forward both to ResponseCallbackDefaults.
 */
package app.view;

import java.util.List;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.IntegralDetailInfoWrapper;
import yc.com.rthttplibrary.view.IDialog;

/**
 * Screen contract for integral details, a status text and a revoked score's group and item
 * positions.
 */
public interface IntegralDetailView extends LoadView, IDialog, ResponseCallback {
    void showIntegralDetails(List<IntegralDetailInfoWrapper> responses);

    void showStatus(String status);

    /**
     * Both indexes are given by the caller, and nothing here checks them. The implementer must map
     * the pair to its grouped data before it changes a row.
     */
    void onScoreRevoked(int groupPosition, int itemPosition);

    /**
     * The helpers pass the view upcast to ResponseCallback and forward errCode and errMsg
     * unchanged.
     */
    final class IntegralDetailViewDefaults {
        public static void dispatchFinish(IntegralDetailView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(IntegralDetailView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}

/*
 * Goods list screen contract with a single list callback, plus the response hooks that the nested
 * helpers forward to ResponseCallbackDefaults.
 */
package app.view;

import java.util.List;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.GoodsInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface GoodsListView extends LoadView, IDialog, ResponseCallback {
    void showGoodsList(List<GoodsInfo> goodsList);

    /**
     * The finish and error helpers pass the view and any error code and message straight to the
     * shared defaults.
     */
    final class GoodsListViewDefaults {
        public static void dispatchFinish(GoodsListView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(GoodsListView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}

/*
 * Rank screen contract that receives one RankInfoWrapper, plus response hooks whose helpers
 * delegate to ResponseCallbackDefaults.
 */
package app.view;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.RankInfoWrapper;
import yc.com.rthttplibrary.view.IDialog;

public interface RankView extends LoadView, IDialog, ResponseCallback {
    void showRank(RankInfoWrapper wrapper);

    /**
     * A finish or an error reported for a RankView goes through these helpers to
     * ResponseCallbackDefaults unchanged.
     */
    final class RankViewDefaults {
        public static void dispatchFinish(RankView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(RankView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}

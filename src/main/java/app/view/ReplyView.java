/*
 * Reply screen contract that receives a list of ReplyInfo, along with the LoadView, IDialog and
 * ResponseCallback hooks.
 */
package app.view;

import java.util.List;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.ReplyInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface ReplyView extends LoadView, IDialog, ResponseCallback {
    void showReplies(List<ReplyInfo> replies);

    /**
     * These helpers forward a ReplyView's finish or error to ResponseCallbackDefaults with the
     * same arguments.
     */
    final class ReplyViewDefaults {
        public static void dispatchFinish(ReplyView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(ReplyView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}

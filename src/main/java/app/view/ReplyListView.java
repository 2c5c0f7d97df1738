/*
 * Reply list screen contract that receives a list of ReplyInfo. Its finish and error hooks come
 * from ResponseCallback and are forwarded by the nested helpers.
 */
package app.view;

import java.util.List;

import app.callback.LoadView;
import app.callback.ResponseCallback;
import yc.com.plan.model.bean.ReplyInfo;
import yc.com.rthttplibrary.view.IDialog;

public interface ReplyListView extends LoadView, IDialog, ResponseCallback {
    void showReplyList(List<ReplyInfo> replies);

    /**
     * The helpers upcast the view and pass errCode and errMsg unchanged to
     * ResponseCallbackDefaults.
     */
    final class ReplyListViewDefaults {
        public static void dispatchFinish(ReplyListView view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }

        public static void dispatchError(ReplyListView view, int errCode, String errMsg) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, errCode, errMsg);
        }
    }
}

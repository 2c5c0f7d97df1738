/*
 * Screen contract for showing a list of comments, with loading, dialog and response callbacks; the
 * DefaultImpls statics route onFailure to dispatchError and onComplete to dispatchFinish for the
 * given view.
 */
package app.view;

import java.util.List;

import yc.com.plan.model.bean.CommentInfo;
import yc.com.rthttplibrary.view.IDialog;

import app.callback.LoadView;
import app.callback.ResponseCallback;

public interface CommentView2 extends LoadView, IDialog, ResponseCallback {
    void showComments(List<CommentInfo> list);

    final class DefaultImpls {
        public static void onFailure(CommentView2 view, int code, String message) {
            ResponseCallback.ResponseCallbackDefaults.dispatchError(view, code, message);
        }

        public static void onComplete(CommentView2 view) {
            ResponseCallback.ResponseCallbackDefaults.dispatchFinish(view);
        }
    }
}

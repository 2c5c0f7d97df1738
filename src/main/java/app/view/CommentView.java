package app.view;

import app.callback.LoadView;
import yc.com.plan.model.bean.CommentDetailInfo;
import yc.com.plan.model.bean.CommentIndexInfo;
import yc.com.plan.model.bean.CommentInfo;
import yc.com.rthttplibrary.view.IDialog;

/**
 * Comment screen contract. Instead of ResponseCallback, it has its own callbacks for a failed
 * post and for a deleted comment.
 */
public interface CommentView extends LoadView, IDialog {
    void showComment(CommentInfo comment);

    default void showCommentIndex(CommentIndexInfo commentIndex) { CommentViewDefaults.dispatchIndex(this, commentIndex); }

    default void showCommentDetail(CommentDetailInfo commentDetail) { CommentViewDefaults.dispatchDetail(this, commentDetail); }

    void showCommentFailure(String message);

    void onCommentDeleted(String message);

    final class CommentViewDefaults {
        public static void dispatchIndex(CommentView view, CommentIndexInfo index) {
        }

        public static void dispatchDetail(CommentView view, CommentDetailInfo detail) {
        }
    }
}

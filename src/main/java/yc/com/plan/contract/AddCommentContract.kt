/*
 * Pairs a presenter that posts a comment with a view that receives either the resulting
 * CommentInfo or a failure string. The view also takes on the IView setup hooks and IDialog.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.model.bean.CommentInfo
import yc.com.rthttplibrary.view.IDialog

interface AddCommentContract {

    interface View : IView, IDialog {
        fun commentSuccess(data: CommentInfo)
        fun commentFail(data:String)

    }

    interface Presenter : IPresenter {
        /**
         * comment_id is the only nullable parameter, so a call may omit it, while sid, uid and
         * comment are always required.
         */
        fun comment(
            sid: Int, uid: String, comment: String,
            comment_id: Int?
        )
    }

}

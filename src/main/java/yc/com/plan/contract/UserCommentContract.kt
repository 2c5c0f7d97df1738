/*
 * Pairs a paged user-comment request, made by page number and user id, with a view callback that
 * receives the resulting list of CommentInfo.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.base.view.StateDefaultImpl
import yc.com.plan.model.bean.CommentInfo
import yc.com.rthttplibrary.view.IDialog

interface UserCommentContract {

    interface View : IView, IDialog, StateDefaultImpl {
        fun userCommentSuccess(data: List<CommentInfo>)

    }

    interface Presenter : IPresenter {
        fun userComment(page: Int, uid: String)

    }
}

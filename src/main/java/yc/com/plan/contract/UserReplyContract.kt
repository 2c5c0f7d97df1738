/*
 * Pairs a paged request for a user's replies, made by page and user id, with a view callback that
 * receives a list of CommentInfo.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.base.view.StateDefaultImpl
import yc.com.plan.model.bean.CommentInfo
import yc.com.rthttplibrary.view.IDialog

interface UserReplyContract {

    interface View : IView, IDialog, StateDefaultImpl {
        fun userReplySuccess(data: List<CommentInfo>)
    }

    interface Presenter : IPresenter {
        fun userReply(page: Int, uid: String)
    }
}

/*
 * Fetches one comment's details by uid, order and comment_id, all given as Strings. The view has
 * only a CommentDetailInfo success callback.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.model.bean.CommentDetailInfo
import yc.com.rthttplibrary.view.IDialog

interface CommentDetailContract {

    interface View : IView, IDialog {

        fun commentDetailSuccess(data:CommentDetailInfo)
    }

    interface Presenter : IPresenter {

        fun commentDetail(uid: String,order:String,comment_id:String)

    }
}

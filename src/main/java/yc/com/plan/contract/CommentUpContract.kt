/*
 * Sends an up action on a comment for a user. The view gets only a success string.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.rthttplibrary.view.IDialog

interface CommentUpContract {

    interface View : IView, IDialog {

        fun commentUpSuccess(data:String)
    }

    interface Presenter : IPresenter {

        fun commentUp(uid: String,comment_id:Int)

    }
}

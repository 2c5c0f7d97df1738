/*
 * Deletes a comment by uid and numeric comment_id. The view gets only a success string.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.rthttplibrary.view.IDialog

interface DeleteCommentContract {

    interface View : IView, IDialog {

        fun deleteSuccess(data:String)
    }

    interface Presenter : IPresenter {

        fun delete(uid: String,comment_id:Int)

    }
}

/*
 * Requests one page of comments for a section id, user and sort order. The view gets the whole
 * CommentIndexInfo result.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.model.bean.CommentIndexInfo
import yc.com.rthttplibrary.view.IDialog

interface CommentIndexContract {

    interface View : IView, IDialog {

        fun commentIndexSuccess(data:CommentIndexInfo)
    }

    interface Presenter : IPresenter {

        fun commentIndex(sid: Int,uid: String,order:String, page: Int)

    }
}

/*
 * Receives the comment list requested by UserCommentPresenter.loadComments and passes it, null
 * included, to showComments. Kick-out failures set APP.isKickedOut and broadcast; all other
 * failures go to onError.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.CommentInfo
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class UserCommentObserver(presenter: BasePresenter<*,*>, dialog2: IDialog, dialog1: IDialog, val owner: UserCommentPresenter, basePresenter: UserCommentPresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    private var presenter:BasePresenter<*,*>?=null
    init {
        this.presenter = presenter
    }
    override fun onSuccess(data: Any?, msg: String?) {
        // A null response is passed on as null, so showComments must accept it.
        data as List<CommentInfo>?
        owner.view.showComments(data)
    }

    override fun onFailure(errcode: Int, msg: String?) {
        if (errcode == -2 && msg != null && msg.contains("该设备在其他位置登录")){
            APP.isKickedOut = true
            presenter?.sendOnlineBroadcast()
        }else
            owner.view.onError(errcode, msg)
    }

}

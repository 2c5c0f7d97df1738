/*
 * Handles the reply-list response requested by ReplyInfoPresenter.loadReplyList. A non-null
 * ReplyInfoWrapper has its list passed to showReplyList; null is ignored, and any other type fails
 * the cast. Failures with status -2 and the logged-in-elsewhere text set APP.isKickedOut and
 * broadcast, and other failures go to onError.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.ReplyInfoWrapper
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog
import kotlin.text.contains

class ReplyListObserver(val basePresenter: BasePresenter<*,*>,iAddAttemPtView: IDialog, iView: IDialog, val presenter: ReplyInfoPresenter, rankPresenter: ReplyInfoPresenter) : BaseObserver<Any?, IDialog>(iView) {
    override fun onFailure(statusCode: Int, errorMsg: String?) {
        if (statusCode == -2 && errorMsg != null && errorMsg.contains("该设备在其他位置登录")) {
            //离线
            APP.isKickedOut = true
            basePresenter.sendOnlineBroadcast()
        }else{
            presenter.mView.onError(statusCode, errorMsg)
        }
    }

    override fun onSuccess(retObj: Any?, msg: String?) {
        val replyInfoWrapper = retObj as ReplyInfoWrapper?
        if (replyInfoWrapper != null) {
            presenter.mView.showReplyList(replyInfoWrapper.list)
        }
    }
}

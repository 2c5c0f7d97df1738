/*
 * Finishes a markManifestation request, which shows a loading indicator before subscribing.
 * Success hides the indicator and calls onManifestationMarked. An ordinary failure hides it and
 * shows the error message as a tip. The kicked-out case sets APP.isKickedOut and broadcasts
 * instead.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog
import kotlin.text.contains

class ManifestationMarkObserver(val basePresenter: BasePresenter<*,*>,iAddAttemPtView: IDialog, iView: IDialog, val presenter: ScoreMangePresenter, rankPresenter: ScoreMangePresenter) : BaseObserver<Any?, IDialog>(iView) {
    override fun onFailure(statusCode: Int, errorMsg: String?) {
        if (statusCode == -2 && errorMsg != null && errorMsg.contains("该设备在其他位置登录")) {
            //离线
            APP.isKickedOut = true
            basePresenter.sendOnlineBroadcast()
        }else{
            presenter.mView.hideLoading()
            presenter.mView.showTip(errorMsg)
        }
    }

    override fun onSuccess(retObj: Any?, msg: String?) {
        // The cast accepts only a String or null. The id itself is not passed on to the view.
        val scheduleId = retObj as String?
        presenter.mView.hideLoading()
        presenter.mView.onManifestationMarked()
    }
}

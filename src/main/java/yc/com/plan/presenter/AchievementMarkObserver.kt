/*
 * Handles the result of an achievement-mark request for ScoreMangePresenter's view. A failure with
 * status -2 whose message contains the logged-in-elsewhere text sets APP.isKickedOut and asks
 * basePresenter to broadcast. Any other failure goes to the view's onError, and success calls
 * onAchievementMarked.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog
import kotlin.text.contains

class AchievementMarkObserver(val basePresenter: BasePresenter<*,*>,iAddAttemPtView: IDialog, iView: IDialog, val presenter: ScoreMangePresenter, rankPresenter: ScoreMangePresenter) : BaseObserver<Any?, IDialog>(iView) {
    override fun onFailure(statusCode: Int, errorMsg: String?) {
        if (statusCode == -2 && errorMsg != null && errorMsg.contains("该设备在其他位置登录")) {
            //离线
            APP.isKickedOut = true
            basePresenter.sendOnlineBroadcast()
        }else{
            // Only reached when the kicked-out test fails, so a kicked-out session never also
            // reports an error here.
            presenter.mView.onError(statusCode, errorMsg)
        }
    }

    override fun onSuccess(retObj: Any?, msg: String?) {
        // The cast requires a String or null, but the value is never used. onAchievementMarked runs on every
        // success.
        val scheduleId = retObj as String?
        presenter.mView.onAchievementMarked()
    }
}

/*
 * Receives the coin record list requested by CoinRecordPresenter.loadCoinRecord. The payload is
 * cast to a list of ExperienceRecordInfo and shown with showExperienceHistory. Failures either
 * trigger re-login or go to onError.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

open class CoinRecordListObserver(private val basePresenter: BasePresenter<*, *>,
                                  dialog: IDialog,
                                  observerDialog: IDialog,
                                  private val presenter: CoinRecordPresenter) : BaseObserver<Any?, IDialog>(observerDialog) {
    override fun onFailure(errCode: Int, msg: String?) {
        // Error -2 with the other-location login text sets the pending flag before the broadcast.
        // All other failures go to onError.
        if (errCode == -2 && msg != null && msg.contains("该设备在其他位置登录")) {
            APP.isReauthPending = true
            basePresenter.sendOnlineBroadcast()
        } else {
            presenter.view.onError(errCode, msg)
        }
    }

    override fun onSuccess(data: Any?, msg: String?) {
        val result = data as List<yc.com.plan.model.bean.ExperienceRecordInfo>?
        presenter.view.showExperienceHistory(result)
    }
}

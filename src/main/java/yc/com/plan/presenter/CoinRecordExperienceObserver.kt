/*
 * Receives the list of ExperienceRecordInfo requested by CoinRecordPresenter.loadExperienceRecord
 * and shows it with showExperienceRecords. Failures either trigger re-login or go to onError with
 * the code and message.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

open class CoinRecordExperienceObserver(private val basePresenter: BasePresenter<*, *>,
                                        dialog: IDialog,
                                        observerDialog: IDialog,
                                        private val presenter: CoinRecordPresenter) : BaseObserver<Any?, IDialog>(observerDialog) {
    override fun onFailure(errCode: Int, msg: String?) {
        if (errCode == -2 && msg != null && msg.contains("该设备在其他位置登录")) {
            APP.isReauthPending = true
            basePresenter.sendOnlineBroadcast()
        } else {
            presenter.view.onError(errCode, msg)
        }
    }

    override fun onSuccess(data: Any?, msg: String?) {
        // The cast accepts null, so a null payload reaches the view as null.
        val result = data as List<yc.com.plan.model.bean.ExperienceRecordInfo>?
        presenter.view.showExperienceRecords(result)
    }
}

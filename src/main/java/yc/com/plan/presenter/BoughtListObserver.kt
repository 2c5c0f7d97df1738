/*
 * Receives the result of the bought-sections request made by BoughtPresenter. On success it passes
 * the section list to the presenter's view. On failure it either starts the re-login path or
 * reports the error code and message to that view.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.SectionInfo
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

open class BoughtListObserver(private val basePresenter: BasePresenter<*, *>,
                              dialog: IDialog,
                              observerDialog: IDialog,
                              private val presenter: BoughtPresenter) : BaseObserver<Any?, IDialog>(observerDialog) {
    override fun onFailure(errCode: Int, msg: String?) {
        // Only error code -2 whose message contains the fixed text for a login from another
        // location counts as a forced logout. A null message always falls through to onError.
        if (errCode == -2 && msg != null && msg.contains("该设备在其他位置登录")) {
            APP.isReauthPending = true
            basePresenter.sendOnlineBroadcast()
        } else {
            presenter.view.onError(errCode, msg)
        }
    }

    override fun onSuccess(data: Any?, msg: String?) {
        val result = data as List<SectionInfo>?
        presenter.view.showSections(result)
    }
}

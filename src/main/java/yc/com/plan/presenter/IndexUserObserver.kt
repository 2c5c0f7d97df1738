/*
 * Delivers the users tied to an index, requested by ScoreMangePresenter.loadIndexUsers, as a
 * DepartmentInfoWrapper whose list goes to showDepartments; a null result is ignored. Failures
 * split two ways. The kicked-out case (status -2 with the logged-in-elsewhere text) sets
 * APP.isKickedOut and triggers basePresenter's online broadcast, and every other failure goes to
 * onError with the status and message.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.DepartmentInfoWrapper
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog
import kotlin.text.contains

class IndexUserObserver(val basePresenter: BasePresenter<*,*>,iAddAttemPtView: IDialog, iView: IDialog, val presenter: ScoreMangePresenter, rankPresenter: ScoreMangePresenter) : BaseObserver<Any?, IDialog>(iView) {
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
        val departmentInfoWrapper = retObj as DepartmentInfoWrapper?
        if (departmentInfoWrapper != null) {
            presenter.mView.showDepartments(departmentInfoWrapper.list)
        }
    }
}

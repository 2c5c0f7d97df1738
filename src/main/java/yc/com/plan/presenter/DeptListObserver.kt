/*
 * Delivers the department tree from ScoreMangePresenter.loadDepartments to the view. Success
 * passes the wrapper's list to showDepartmentTree, and a null result shows nothing. Failure
 * handles only the kicked-out case (status -2 with the logged-in-elsewhere text) by setting
 * APP.isKickedOut and broadcasting, so other failures reach no view method here.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.DepartmentInfoWrapper
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog
import kotlin.text.contains

class DeptListObserver(val basePresenter: BasePresenter<*,*>,iAddAttemPtView: IDialog, iView: IDialog, val presenter: ScoreMangePresenter) : BaseObserver<Any?, IDialog>(iView) {
    override fun onFailure(statusCode: Int, errorMsg: String?) {
        if (statusCode == -2 && errorMsg != null && errorMsg.contains("该设备在其他位置登录")) {
            //离线
            APP.isKickedOut = true
            basePresenter.sendOnlineBroadcast()
        }
    }

    override fun onSuccess(retObj: Any?, msg: String?) {
        // A non-null result of another type throws ClassCastException here.
        val departmentInfoWrapper = retObj as DepartmentInfoWrapper?
        if (departmentInfoWrapper != null) {
            presenter.mView.showDepartmentTree(departmentInfoWrapper.list)
        }
    }
}

/*
 * Passes the department-index reply from DepartmentRankPresenter to
 * IntegralView.showDepartmentInfo. On failure it reacts only to the kicked-out case.
 */
package yc.com.plan.presenter

import app.view.IntegralView
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.DepartmentInfoWrapper
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class DepartmentInfoObserver(private val basePresenter: BasePresenter<*, *>, dialog: IDialog?, dialog1: IDialog, private
val departmentPresenter: DepartmentRankPresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    /**
     * Null is forwarded as well, so showDepartmentInfo must accept a null DepartmentInfoWrapper. A
     * payload of another type throws ClassCastException.
     */
    override fun onSuccess(t: Any?, response: String) {
        (departmentPresenter.view as IntegralView).showDepartmentInfo(t as DepartmentInfoWrapper?)
    }

    override fun onFailure(code: Int, msg: String?) {
        if (code == -2) {
            if (msg?.contains("该设备在其他位置登录") == true) {
                APP.isKickedOut = true
                basePresenter.sendOnlineBroadcast()
            }
        }
    }
}

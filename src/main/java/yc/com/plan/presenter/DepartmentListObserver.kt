/*
 * Delivers the department ranking list to IntegralView.showIntegrals. Every failure except the
 * kicked-out case goes to onError with its code and message.
 */
package yc.com.plan.presenter

import app.view.IntegralView
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class DepartmentListObserver(private val basePresenter: BasePresenter<*, *>, dialog: IDialog?, dialog1: IDialog, private
val departmentPresenter: DepartmentRankPresenter, presenter: DepartmentRankPresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    /**
     * The cast to List<IntegralInfo> is unchecked, so only the list itself is checked here. A
     * wrong element type shows up later, where the elements are read.
     */
    override fun onSuccess(t: Any?, response: String) {
        (departmentPresenter.view as IntegralView).showIntegrals(t as List<yc.com.plan.model.bean.IntegralInfo>?)
    }

    override fun onFailure(code: Int, msg: String?) {
        // The two conditions are joined, so code -2 with any other message also goes to onError.
        if (code == -2 && msg?.contains("该设备在其他位置登录") == true) {
            APP.isKickedOut = true
            basePresenter.sendOnlineBroadcast()
        } else {
            (departmentPresenter.view as IntegralView).onError(code, msg)
        }
    }
}

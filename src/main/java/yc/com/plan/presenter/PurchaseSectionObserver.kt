/*
 * Observes the reply to a section purchase started by PayCoursePresenter.purchaseSection. Success
 * passes the result, cast to String, and the caller's index to showMessage. Only the kicked-out
 * failure does anything.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class PurchaseSectionObserver(
    private val basePresenter: BasePresenter<*,*>,
    baseView: IDialog,
    dialog: IDialog,
    private val payCoursePresenter: PayCoursePresenter,
    private val index: Int
) : BaseObserver<Any?, IDialog>(dialog) {
    /**
     * Failures other than the kicked-out case reach no view method from this observer.
     */
    override fun onFailure(code: Int, msg: String?) {
        if (code == -2 && msg != null && msg.contains("该设备在其他位置登录")) {
            APP.isKickedOut=true
            basePresenter.sendOnlineBroadcast()
        }
    }

    override fun onSuccess(result: Any?, msg: String?) {
        payCoursePresenter.mView.showMessage(result as String?,index)
    }


}

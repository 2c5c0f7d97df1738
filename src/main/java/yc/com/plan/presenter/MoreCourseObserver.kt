/*
 * Converts the response to MoreCoursePresenter's course request into a section list for its view,
 * or into onError for ordinary failures, with the logged-in-elsewhere failure instead setting
 * APP.isKickedOut and broadcasting.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class MoreCourseObserver(private val presenter: BasePresenter<*, *>, dialog: IDialog, dialog1: IDialog?, private val owner: MoreCoursePresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    override fun onFailure(code: Int, message: String?) {
        // the account has been logged in on another device
        if (code == -2 && message!=null && message.contains("该设备在其他位置登录")) {
            APP.isKickedOut = true
            presenter.sendOnlineBroadcast()
        }else{
            owner.view.onError(code,message)
        }
    }

    override fun onSuccess(data: Any?, message: String?) {
        // A null payload reaches showSections as null rather than failing the cast.
        val list = data as List<SectionInfo>?
        owner.view.showSections(list)
    }

}

/*
 * Ends the image upload started by uploadDynamicImg. It clears the loading indicator and passes a
 * DynamicUploadInfo payload to onUploadSuccess.
 */
package yc.com.plan.presenter

import app.view.DynamicActionView as DynamicView
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class DynamicUploadObserver(private val basePresenter: BasePresenter<*, *>, dialog: IDialog?, dialog1: IDialog, private
val presenter: DynamicActionPresenter, presenter1: DynamicActionPresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    /**
     * hideLoading runs before the null check, so the indicator is cleared even when the payload is
     * null and onUploadSuccess is skipped.
     */
    override fun onSuccess(t: Any?, response: String) {
        (presenter.view as DynamicView).hideLoading()
        (t as DynamicUploadInfo?)?.run {
            (presenter.view as DynamicView).onUploadSuccess(this)
        }
    }

    /**
     * Other failures only hide the loading indicator. The kicked-out case returns before
     * hideLoading is reached.
     */
    override fun onFailure(code: Int, msg: String?) {
        if (code == -2) {
            if (msg?.contains("该设备在其他位置登录") == true) {
                APP.isKickedOut = true
                basePresenter.sendOnlineBroadcast()
                return
            }
        }
        (presenter.view as DynamicView).hideLoading()
    }
}

/*
 * Completes an avatar upload started by UploadPicPresenter.uploadPic: the path from the
 * ImageCreateBean goes to showUploadedAvatar. Failures other than the kick-out case call showError
 * with only the message and drop the error code.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.ImageCreateBean
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class UploadPicObserver(presenter: BasePresenter<*,*>, dialog2: IDialog, dialog1: IDialog, val owner: UploadPicPresenter, basePresenter: UploadPicPresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    private var presenter:BasePresenter<*,*> ?= null
    init {
        this.presenter = presenter
    }
    /**
     * Null data shows nothing. Otherwise the returned path is passed to showUploadedAvatar.
     */
    override fun onSuccess(data: Any?, msg: String?) {
        // The cast throws ClassCastException for any non-null value of another type.
        data as ImageCreateBean?
        data?.apply {
            owner.view.showUploadedAvatar(data.path)
        }
    }

    override fun onFailure(errcode: Int, msg: String?) {
        // The error code is checked first; a null msg always falls through to showError.
        if (errcode == -2 && msg != null && msg.contains("该设备在其他位置登录")){
            APP.isKickedOut = true
            presenter?.sendOnlineBroadcast()
        }else
            owner.view.showError(msg)
    }

}

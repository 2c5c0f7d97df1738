/*
 * Reports the result of one image upload started by PublishDynamicPresenter.uploadImage. Success
 * hides the loading indicator. For a non-null DynamicUploadInfo it then calls showUploadResult
 * with the index string given at construction, so the view can tell which image finished. An
 * ordinary failure only hides loading. The kicked-out case sets APP.isKickedOut and broadcasts.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog
import kotlin.text.contains

class PublishUploadObserver(val basePresenter: BasePresenter<*,*>,iAddAttemPtView: IDialog, iView: IDialog,val presenter: PublishDynamicPresenter,val index: String,presenter2: PublishDynamicPresenter) : BaseObserver<Any?, IDialog>(iView) {
    override fun onFailure(statusCode: Int, errorMsg: String?) {
        if (statusCode == -2 && errorMsg != null && errorMsg.contains("该设备在其他位置登录")) {
            //离线
            APP.isKickedOut = true
            basePresenter.sendOnlineBroadcast()
        }else{
            presenter.mView.hideLoading()
        }
    }

    override fun onSuccess(retObj: Any?, msg: String?) {
        val dynamicUploadInfo = retObj as DynamicUploadInfo?
        presenter.mView.hideLoading()
        if (dynamicUploadInfo != null) {
            presenter.mView.showUploadResult(dynamicUploadInfo, index)
        }
    }
}

/*
 * Drives the dynamic-publishing screen through a PublishDynamicModel and a DynamicUploadView. Each
 * request is run through ioToMainTransformer and subscribed with an observer bound to this
 * presenter, and the disposable goes to addDisposableTo. publish reports through
 * DynamicPublishObserver. uploadImage shows loading first and reports through
 * PublishUploadObserver, which hides it.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.DynamicUploadView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.plan.model.engine.PublishDynamicModel
import java.io.File

class PublishDynamicPresenter(context: Context?, view: DynamicUploadView) : BasePresenter<PublishDynamicModel, DynamicUploadView>(context, view) {
    init {
        mModel = PublishDynamicModel()
    }

    override fun loadData() {

    }

    override fun updateState(isConnected: Boolean, isAvailable: Boolean) {
    }

    fun publish(moduleId: Int?, content: String, remark: String?) {
        mModel?.apply {
            // If the model returns null, no request is made and no observer runs.
            publishDynamic(moduleId, content, remark)?.let {
                val disposable =
                        it.compose(RxSchedulers.instance.ioToMainTransformer<String>())
                                .subscribeWith(DynamicPublishObserver(this@PublishDynamicPresenter, mView, mView, this@PublishDynamicPresenter))
                addDisposableTo(disposable)
            }
        }
    }

    /**
     * index is not used by the request itself. It is handed to PublishUploadObserver, which gives
     * it back with the result so the view can match the result to the image sent.
     */
    fun uploadImage(moduleType: Int, upFile: File, index: String) {
        mView.showLoading()
        mModel?.apply {
            uploadImg(moduleType,upFile)?.let {
                val disposable = it.compose(RxSchedulers.instance.ioToMainTransformer<DynamicUploadInfo>())
                        .subscribeWith(PublishUploadObserver(this@PublishDynamicPresenter, mView, mView, this@PublishDynamicPresenter,index,this@PublishDynamicPresenter))
                addDisposableTo(disposable)
            }
        }
    }
}

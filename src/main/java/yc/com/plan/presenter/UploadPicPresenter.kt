/*
 * Uploads one picture file through UploadPicModel. It shows the loading state first, then lets
 * UploadPicObserver report the uploaded path or the error.
 */
package yc.com.plan.presenter

import android.content.Context

import java.io.File

import app.view.StringView
import app.ui.util.RxSchedulers

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.UploadPicModel

class UploadPicPresenter(context: Context?, view: StringView) : BasePresenter<UploadPicModel, StringView>(context, view) {
    override fun loadData() {
    }

    override fun updateState(push: Boolean, broadcast: Boolean) {
    }

    init {
        model = UploadPicModel()
    }

    fun uploadPic(file: File?) {
        // showLoading runs before the model check, so it is called even when no request is made.
        view.showLoading()
        // The file is handed to the model unchanged, whether it is null or not.
        model?.uploadPic(file)?.apply {
            val uploadPicObserver = UploadPicObserver(this@UploadPicPresenter, view, view, this@UploadPicPresenter, this@UploadPicPresenter)
            compose(RxSchedulers.ioToMainTransformer()).subscribe(uploadPicObserver)
            BasePresenter.addDisposable(this@UploadPicPresenter, uploadPicObserver)
        }
    }
}

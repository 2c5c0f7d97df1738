/*
 * Submits a new signature through ChangSignModel and routes the reply to ChangSignObserver, which
 * updates both the InfoView and the stored user info.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.InfoView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.ChangSignModel

class ChangSignPresenter(context: Context?, view: InfoView) : BasePresenter<ChangSignModel, InfoView>(context, view) {
    init {
        model = ChangSignModel()
    }

    override fun updateState(up: Boolean, ascent: Boolean) {}

    override fun loadData() {

    }


    fun submitSignature(content: String?) {
        // Loading starts first. The observer later calls showSuccess or showInfo on this same
        // view.
        view.showLoading()
        model?.changSign(content)?.let {
            addDisposableTo(it.compose(RxSchedulers.ioToMainTransformer())
                    .subscribeWith(object : ChangSignObserver(this, view, view, this) {}))
        }
    }


}

/*
 * Sends a new nickname through ChangNickNameModel and lets ChangNickNameObserver report the
 * outcome to the SimpleTextView.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.SimpleTextView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.ChangNickNameModel

class ChangNickNamePresenter(context: Context?, view: SimpleTextView) : BasePresenter<ChangNickNameModel, SimpleTextView>(context, view) {
    init {
        model = ChangNickNameModel()
    }

    override fun updateState(up: Boolean, ascent: Boolean) {}

    override fun loadData() {

    }


    fun submitNickName(content: String?) {
        // Loading is shown before the request is built, so it is shown even when model is null and
        // nothing is sent. The content may be null and goes to the model as it is.
        view.showLoading()
        model?.changNickName(content)?.let {
            addDisposableTo(it.compose(RxSchedulers.ioToMainTransformer())
                    .subscribeWith(object : ChangNickNameObserver(this, view, view, this) {}))
        }
    }


}

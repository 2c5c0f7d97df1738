/*
 * Fetches the sections a user has bought from BoughtModel and hands the stream to
 * BoughtListObserver, which updates the SectionView.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.SectionView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.BoughtModel

class BoughtPresenter(context: Context?, view: SectionView) : BasePresenter<BoughtModel, SectionView>(context, view) {

    init {
        model = BoughtModel()
    }

    override fun updateState(up: Boolean, ascent: Boolean) {}

    override fun loadData() {

    }

    fun loadBought(uid: String) {
        // When model or the returned request is null, nothing is subscribed and the view gets no
        // callback. The view is passed both as the dialog and as the observer dialog.
        model?.getBought(uid)?.let {
            addDisposableTo(it.compose(RxSchedulers.ioToMainTransformer()).subscribeWith(object : BoughtListObserver(this, view, view, this) {}))
        }
    }

}

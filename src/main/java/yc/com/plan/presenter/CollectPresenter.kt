/*
 * Turns the chosen lottery and play ids into comma-separated strings and sends both to
 * CollectModel. CollectObserver then reports back to the BarView.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.BarView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.CollectModel

class CollectPresenter(context: Context?, view: BarView) : BasePresenter<CollectModel, BarView>(context, view) {
    init {
        model = CollectModel()
    }

    override fun updateState(up: Boolean, ascent: Boolean) {}

    override fun loadData() {

    }

    fun submitCollect(lottery: List<String>?, play: List<Int>?) {

        // Commas go only between items, so ["3", "7"] gives "3,7" and ["3"] gives "3". A null or
        // empty list leaves the string empty.
        var stringIds = ""
        if (!(lottery == null || lottery.isEmpty())) {
            for (i in lottery.indices) {
                stringIds += lottery[i]
                if (i != lottery.size - 1) {
                    stringIds += ","
                }
            }
        }

        // The play ids are joined the same way after conversion to text: [1, 12] gives "1,12".
        var playIds = ""
        if (!(play == null || play.isEmpty())) {
            for (i in play.indices) {
                playIds += play[i].toString()
                if (i != play.size - 1) {
                    playIds += ","
                }
            }
        }

        // Both strings are sent even when empty. Nothing happens when model or the request is
        // null, and no loading is shown here.
        model?.collect(stringIds, playIds)?.let {
            addDisposableTo(it.compose(RxSchedulers.ioToMainTransformer())
                    .subscribeWith(object : CollectObserver(this, view, view, this) {}))
        }

    }


}

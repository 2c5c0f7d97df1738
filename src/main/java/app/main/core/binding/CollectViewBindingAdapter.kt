package app.main.core.binding

import androidx.databinding.BindingAdapter
import yc.com.plan.ui.view.CollectView

/**
 * Binding adapter of CollectView: a bound collect state goes to setCollectViewState
 * (-1 hidden, 0 not collected, 1 collected, other values loading).
 */
object CollectViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("collectState")
    fun setCollectState(view: CollectView, state: Int) {
        view.setCollectViewState(state)
    }
}

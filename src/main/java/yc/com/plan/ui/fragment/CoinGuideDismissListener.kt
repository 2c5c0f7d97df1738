/*
 * Closes the fragment's coin guide, read at click time, when the know action fires.
 */
package yc.com.plan.ui.fragment

import yc.com.plan.component.KnowComponent

class CoinGuideDismissListener(private val owner: CoinGuideRunnable) : KnowComponent.ActionListener {

    override fun onAction() {
        owner.fragment.coinGuideController?.dismiss()
    }
}

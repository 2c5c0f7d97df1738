/*
 * Builds and shows the first guide step, which highlights the fragment's coin container. It is
 * posted with a delay by MineFragment.showCoinGuide, so the container is laid out when it runs.
 * The built controller is stored on the fragment, where both the dismiss listener and the guard in
 * showCoinGuide read it.
 */
package yc.com.plan.ui.fragment

import android.widget.LinearLayout
import yc.com.plan.R
import yc.com.plan.component.KnowComponent
import app.preset.TipPresetSixth
import app.ui.util.DensityUtils
import app.ui.util.GuideHelper
import app.dialog.item.GuideLayout

class CoinGuideRunnable(val fragment: MineFragment) : Runnable {
    override fun run() {
        // Nothing is shown if the fragment has lost its activity before the delayed post runs.
        fragment.activity?.let { activity ->
            val llCoinContainer =
                fragment.requireView().findViewById<LinearLayout>(R.id.ll_coin_container)
            val guideBuilder = GuideHelper.showGuide(
                llCoinContainer,
                TipPresetSixth(),
                { fragment.showLevelIconGuide() },
                0, 15, 1
            )
            val knowComponent = KnowComponent()
            knowComponent.setSpacing(GuideLayout.FIT_START)
            knowComponent.setTopOffset(30)
            knowComponent.setBottomOffset(DensityUtils.dp2px(activity, 100f))
            knowComponent.setListener(CoinGuideDismissListener(this))
            guideBuilder.addComponent(knowComponent)
            fragment.coinGuideController = guideBuilder.createGuide()
            fragment.coinGuideController?.setEnabled(true)
            fragment.coinGuideController?.show(activity)
        }
    }
}

/*
 * Builds and shows the final guide step, a circle around the study entry with the study-progress
 * tip and a know button. It is posted by MineFragment.showStudyProgressGuide. The controller is
 * stored on the fragment so StudyGuideDismissListener can close it. The callback scrolls the page
 * so the talents entry becomes visible when it sits near the screen bottom.
 */
package yc.com.plan.ui.fragment

import androidx.core.widget.NestedScrollView
import yc.com.plan.R
import yc.com.plan.component.KnowComponent
import yc.com.plan.component.MyStudyProgressComponent
import yc.com.plan.ui.view.MineViewLayout
import app.ui.util.DensityUtils
import app.ui.util.GuideHelper
import app.dialog.item.GuideLayout

/**
 * 学习进度新手指导
 */
class StudyProgressGuideRunnable(val fragment: MineFragment) : Runnable {
    override fun run() {
        fragment.activity?.let { activity ->
            val studyConstraintLayout =
                fragment.requireView().findViewById<MineViewLayout>(R.id.mil_study)
            val guideBuilder = GuideHelper.showGuide(
                studyConstraintLayout, MyStudyProgressComponent(), {
                    val location = IntArray(2)
                    fragment.requireView().findViewById<MineViewLayout>(R.id.mil_talents)
                        .getLocationInWindow(location)
                    val talent_btn_y = location[1]
                    // Example: on a 2000 px screen where 100 dp is 300 px, the threshold is 1700.
                    // A talents entry at y 1800 scrolls the page to 1800, while one at 1500 causes
                    // no scroll.
                    if (talent_btn_y >= DensityUtils.getScreenHeight(fragment.requireContext()) - DensityUtils.dp2px(
                            fragment.requireContext(), 100f
                        )
                    ) {
                        fragment.requireView().findViewById<NestedScrollView>(R.id.nestScrollView)
                            .scrollTo(0, location[1])
                    }
                }, style = GuideLayout.CIRCLE
            )
            val knowComponent = KnowComponent()
            knowComponent.setTopOffset(15)
            knowComponent.setBottomOffset(-150)
            knowComponent.setItemType(GuideLayout.ANCHOR_TOP)
            knowComponent.setSpacing(GuideLayout.FIT_END)
            knowComponent.setListener(StudyGuideDismissListener(this))
            guideBuilder.addComponent(knowComponent)
            fragment.studyGuideController = guideBuilder.createGuide()
            fragment.studyGuideController?.setEnabled(true)
            fragment.studyGuideController?.show(activity)
        }
    }
}

/*
 * Closes the fragment's study-progress guide, read at click time, when the know action fires.
 */
package yc.com.plan.ui.fragment

import yc.com.plan.component.KnowComponent

class StudyGuideDismissListener(private val owner: StudyProgressGuideRunnable) : KnowComponent.ActionListener {
    override fun onAction() {
        owner.fragment.studyGuideController?.dismiss()
    }
}

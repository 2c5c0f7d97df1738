package yc.com.plan.ui.dialog

// Development stand-in for the study area's BuyCourseFragment, used only while that dialog is out of the build.
class BuyCourseFragment : androidx.fragment.app.DialogFragment() {
    companion object {
        fun newInstance(courseCoin: Float): BuyCourseFragment = BuyCourseFragment()
    }

    fun setListener(listener: BuyListener) {}

    interface BuyListener {
        fun onBuyClick(view: android.view.View)
    }
}

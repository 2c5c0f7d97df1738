package yc.com.plan.ui.dialog

// Development stand-in for the community area's DynamicRewardFragment, used only while that dialog is out of the build.
class DynamicRewardFragment(activity: androidx.fragment.app.FragmentActivity) : android.app.Dialog(activity) {
    fun setListener(listener: OnRewardConfirmListener) {}

    interface OnRewardConfirmListener {
        fun onRewardConfirm(points: Int, reason: String)
    }
}

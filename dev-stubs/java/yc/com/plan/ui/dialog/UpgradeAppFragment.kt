package yc.com.plan.ui.dialog

// Development stand-in for the home area's UpgradeAppFragment, used only while that dialog is out of the build.
class UpgradeAppFragment(private val versionInfo: yc.com.plan.model.bean.VersionInfo) : androidx.fragment.app.DialogFragment()

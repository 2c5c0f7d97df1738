package yc.com.plan.ui.dialog

// Development stand-in for the profile area's SignFragment, used only while that dialog is out of the build.
class SignFragment : androidx.fragment.app.DialogFragment()

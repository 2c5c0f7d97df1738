package yc.com.plan.ui.fragment

// Development stand-in for the profile area's MineFragment, used only while that screen is out of the build.
class MineFragment : androidx.fragment.app.Fragment()

package yc.com.plan.ui.fragment

// Development stand-in for the points area's IntegralMainFragment, used only while that screen is out of the build.
class IntegralMainFragment : androidx.fragment.app.Fragment()

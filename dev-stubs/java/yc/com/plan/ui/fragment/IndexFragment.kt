package yc.com.plan.ui.fragment

// Development stand-in for the home area's IndexFragment, used only while that screen is out of the build.
class IndexFragment : androidx.fragment.app.Fragment()

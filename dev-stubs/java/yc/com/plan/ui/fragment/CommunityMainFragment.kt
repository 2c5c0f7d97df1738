package yc.com.plan.ui.fragment

// Development stand-in for the community area's CommunityMainFragment, used only while that screen is out of the build.
class CommunityMainFragment : androidx.fragment.app.Fragment()

package yc.com.plan.ui.fragment

// Development stand-in for the study area's StudyMainFragment, used only while that screen is out of the build.
class StudyMainFragment : androidx.fragment.app.Fragment()

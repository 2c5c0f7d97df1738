package yc.com.plan.ui.activity

// Development stand-in for the study area's StudyDetailActivity, used only while that screen is out of the build.
class StudyDetailActivity : androidx.appcompat.app.AppCompatActivity() {
    companion object {
        fun launchWithTransition(activity: android.app.Activity?, view: android.view.View, info: yc.com.plan.model.bean.SectionInfo?) {}
    }
}

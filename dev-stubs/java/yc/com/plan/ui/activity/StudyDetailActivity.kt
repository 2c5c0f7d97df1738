package yc.com.plan.ui.activity

// Development stand-in for the study area's StudyDetailActivity, used only while that screen is out of the build.
class StudyDetailActivity : androidx.appcompat.app.AppCompatActivity() {
    companion object {
        fun start(activity: android.app.Activity?, view: android.view.View, info: yc.com.plan.model.bean.SectionInfo?) {}
        fun start(activity: android.app.Activity?, info: yc.com.plan.model.bean.SectionInfo?) {}
        fun startWithSharedElement(activity: android.app.Activity?, view: android.view.View, info: yc.com.plan.model.bean.SectionInfo?) {}
    }
}

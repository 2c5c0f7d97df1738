package yc.com.plan.ui.activity

// Development stand-in for the study area's MoreCourseActivity, used only while that screen is out of the build.
class MoreCourseActivity : androidx.appcompat.app.AppCompatActivity() {
    companion object Starter {
        fun start(context: android.content.Context?, pos: Int = 0) {}
    }
}

package yc.com.plan.ui.activity

// Development stand-in for the study area's StudyCycleActivity, used only while that screen is out of the build.
class StudyCycleActivity : androidx.appcompat.app.AppCompatActivity() {
    companion object Launcher {
        fun start(activity: android.content.Context?, cid: Int) {}
    }
}

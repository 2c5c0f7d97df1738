package yc.com.plan.ui.activity

// Development stand-in for the community area's PersonDynamicActivity, used only while that screen is out of the build.
class PersonDynamicActivity : androidx.appcompat.app.AppCompatActivity() {
    companion object Launcher {
        fun start(context: android.content.Context?, userId: Int) {}
    }
}

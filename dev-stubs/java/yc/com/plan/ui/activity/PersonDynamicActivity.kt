package yc.com.plan.ui.activity

// Development stand-in for the community area's PersonDynamicActivity, used only while that screen is out of the build.
class PersonDynamicActivity : androidx.appcompat.app.AppCompatActivity() {
    object Launcher {
        fun start(context: android.content.Context?, userId: Int) {}
    }
    companion object {
        val launcher = Launcher
        fun start(context: android.content.Context?, userId: Int) {}
    }
}

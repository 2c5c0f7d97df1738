package yc.com.plan.ui.activity

// Development stand-in for the home area's InformationDetailActivity, used only while that screen is out of the build.
class InformationDetailActivity : androidx.appcompat.app.AppCompatActivity() {
    object Launcher {
        fun start(context: android.content.Context?, id: Int?) {}
    }
    companion object {
        val launcher = Launcher
        fun start(context: android.content.Context?, id: Int?) {}
    }
}

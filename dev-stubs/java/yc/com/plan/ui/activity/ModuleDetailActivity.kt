package yc.com.plan.ui.activity

// Development stand-in for the community area's ModuleDetailActivity, used only while that screen is out of the build.
class ModuleDetailActivity : androidx.appcompat.app.AppCompatActivity() {
    companion object Starter {
        fun start(context: android.content.Context?, forumId: Int?) {}
    }
}

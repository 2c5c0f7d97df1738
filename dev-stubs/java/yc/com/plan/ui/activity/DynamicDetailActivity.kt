package yc.com.plan.ui.activity

// Development stand-in for the community area's DynamicDetailActivity, used only while that screen is out of the build.
class DynamicDetailActivity : androidx.appcompat.app.AppCompatActivity() {
    companion object {
        fun start(context: android.content.Context?, dynamicId: Int) {}
    }
}

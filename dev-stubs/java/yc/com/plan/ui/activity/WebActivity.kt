package yc.com.plan.ui.activity

// Development stand-in for the start area's WebActivity, used only while that screen is out of the build.
class WebActivity : androidx.appcompat.app.AppCompatActivity() {
    companion object {
        fun start(context: android.content.Context, title: String?, url: String?) {}
    }
}

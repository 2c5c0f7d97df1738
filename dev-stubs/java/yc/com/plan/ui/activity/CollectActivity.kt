package yc.com.plan.ui.activity

// Development stand-in for the mine area's CollectActivity, used only while that screen is out of the build.
class CollectActivity : androidx.appcompat.app.AppCompatActivity() {
    fun updateTitle(status: String) {}
}

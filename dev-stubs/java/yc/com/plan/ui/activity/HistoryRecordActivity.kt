package yc.com.plan.ui.activity

// Development stand-in for the mine area's HistoryRecordActivity, used only while that screen is out of the build.
class HistoryRecordActivity : androidx.appcompat.app.AppCompatActivity() {
    fun setTitleText(status: String) {}
}

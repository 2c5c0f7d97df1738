package yc.com.plan.ui.activity

// Development stand-in for the start area's MainActivity, used only while that screen is out of the build.
class MainActivity : androidx.appcompat.app.AppCompatActivity() {
    fun selectPage(i: Int) {}
}

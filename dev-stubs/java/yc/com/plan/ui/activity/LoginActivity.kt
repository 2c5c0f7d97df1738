package yc.com.plan.ui.activity

// Development stand-in for the start area's LoginActivity, used only while that screen is out of the build.
class LoginActivity : androidx.appcompat.app.AppCompatActivity() {
    companion object Launcher {
        fun start(context: android.content.Context, showBack: Boolean, phone: String?) {}
    }
}

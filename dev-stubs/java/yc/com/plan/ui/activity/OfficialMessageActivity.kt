package yc.com.plan.ui.activity

// Development stand-in for the home area's OfficialMessageActivity, used only while that screen is out of the build.
class OfficialMessageActivity : androidx.appcompat.app.AppCompatActivity()

package yc.com.plan.ui.activity

// Development stand-in for the home area's MyMessageActivity, used only while that screen is out of the build.
class MyMessageActivity : androidx.appcompat.app.AppCompatActivity()

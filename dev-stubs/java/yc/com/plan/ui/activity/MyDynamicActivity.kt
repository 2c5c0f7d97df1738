package yc.com.plan.ui.activity

// Development stand-in for the community area's MyDynamicActivity, used only while that screen is out of the build.
class MyDynamicActivity : androidx.appcompat.app.AppCompatActivity()

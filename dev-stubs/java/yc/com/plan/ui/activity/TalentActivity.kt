package yc.com.plan.ui.activity

// Development stand-in for the points area's TalentActivity, used only while that screen is out of the build.
class TalentActivity : androidx.appcompat.app.AppCompatActivity()

package yc.com.plan.ui.activity

// Development stand-in for the points area's RankMainActivity, used only while that screen is out of the build.
class RankMainActivity : androidx.appcompat.app.AppCompatActivity()

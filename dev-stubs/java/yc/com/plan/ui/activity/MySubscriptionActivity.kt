package yc.com.plan.ui.activity

// Development stand-in for the community area's MySubscriptionActivity, used only while that screen is out of the build.
class MySubscriptionActivity : androidx.appcompat.app.AppCompatActivity()

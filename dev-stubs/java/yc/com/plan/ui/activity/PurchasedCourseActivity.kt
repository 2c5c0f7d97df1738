package yc.com.plan.ui.activity

// Development stand-in for the mine area's PurchasedCourseActivity, used only while that screen is out of the build.
class PurchasedCourseActivity : androidx.appcompat.app.AppCompatActivity()

package yc.com.plan.ui.activity

// Development stand-in for the mine area's ExclusiveCourseActivity, used only while that screen is out of the build.
class ExclusiveCourseActivity : androidx.appcompat.app.AppCompatActivity()

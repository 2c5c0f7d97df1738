package yc.com.plan.ui.activity

// Development stand-in for the mine area's CommentActivity, used only while that screen is out of the build.
class CommentActivity : androidx.appcompat.app.AppCompatActivity()

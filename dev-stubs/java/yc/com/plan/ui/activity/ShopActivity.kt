package yc.com.plan.ui.activity

// Development stand-in for the mine area's ShopActivity, used only while that screen is out of the build.
class ShopActivity : androidx.appcompat.app.AppCompatActivity()

package yc.com.plan.ui.activity

// Development stand-in for the community area's ImageGalleryActivity, used only while that screen is out of the build.
class ImageGalleryActivity : androidx.appcompat.app.AppCompatActivity() {
    object Launcher {
        fun start(context: android.content.Context, position: Int, images: List<String>?) {}
    }
    companion object {
        val launcher = Launcher
        fun start(context: android.content.Context, position: Int, images: List<String>?) {}
    }
}

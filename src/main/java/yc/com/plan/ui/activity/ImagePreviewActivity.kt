/*
 * Shows the single image from the "img" extra in a zoomable view loaded by Glide, and a tap closes
 * the screen. Both launchers do nothing on a null context. launchWithTransition uses a
 * shared-element transition named "preview" when given an Activity. Otherwise it falls back to
 * launch, which opens the screen with a fade.
 */
package yc.com.plan.ui.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_image_preview.*
import app.databinding2.ZoomImageBase
import app.ui.util.clickWithTrigger
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity

/**
 * 图片预览页面
 */
class ImagePreviewActivity : BaseActivity<ZoomImageBase, BasePresenter<*, *>>() {
    override fun getLayoutId(): Int = R.layout.activity_image_preview

    override fun resetLoad() {
        hideDivider()
        val intent = intent
        var url = intent?.getStringExtra("img")
        // If the load fails, the loading_large mipmap is shown instead.
        Glide.with(this).load(url).error(R.mipmap.loading_large).into(zoom_img)
        zoom_img.clickWithTrigger {
            // Plays the shared-element return animation when the screen was entered with one, then
            // finishes.
            ActivityCompat.finishAfterTransition(this)
        }
    }

    override fun createPresenter(): BasePresenter<*, *>? =null

    override fun isTopViewVisible(): Boolean = false

    companion object Launcher {
        fun launchWithTransition(context: Context?, sharedView: View, url: String?) {
            context?.let {
                if (context is Activity) {
                    // sharedView is paired by the transition name "preview"; the target view here
                    // needs the same name for the animation to run.
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, sharedView, "preview")
                    val intent = Intent(context, ImagePreviewActivity::class.java)
                    intent.putExtra("img", url)
                    context.startActivity(intent, options.toBundle())
                } else {
                    // Scene transitions need an Activity, so any other context gets the plain
                    // fade.
                    launch(context, url)
                }
            }
        }

        fun launch(context: Context?, url: String?) {
            if (context == null) return
            // The fade travels in the options bundle rather than through
            // overridePendingTransition, so it works without an Activity.
            val options = ActivityOptions.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out)
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putExtra("img", url)
            context?.startActivity(intent, options.toBundle())
        }
    }
}

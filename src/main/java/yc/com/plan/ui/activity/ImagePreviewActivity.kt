package yc.com.plan.ui.activity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import d.a.a.b_2
import kotlinx.android.synthetic.main.zoom_image_layout.*
import app.databinding2.ZoomImageBase
import app.ui.util.clickWithTrigger
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity

/**
 * 图片预览页面
 */
class ImagePreviewActivity : BaseActivity<ZoomImageBase, BasePresenter<*, *>>() {
    override fun getLayoutId(): Int = R.layout.zoom_image_layout

    override fun resetLoad() {
        hideDivider()
        val intent = intent
        // A missing "img" extra leaves url null.
        var url = intent?.getStringExtra("img")
        b_2.w(this).u(url).m(R.mipmap.loading_large).B0(iv_preview)
        iv_preview.clickWithTrigger {
            b.i.e.a.k(this)
        }
    }

    override fun createPresenter(): BasePresenter<*, *>? =null

    override fun isTopViewVisible(): Boolean = false

    companion object Launcher {
        fun launchWithTransition(context: Context?, sharedView: View, url: String?) {
            context?.let {
                // Scene transitions need an Activity. Other contexts fall back to the plain fade
                // launch.
                if (context is Activity) {
                    // "preview" must match the transition name of the receiving view for the
                    // shared element to animate.
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, sharedView, "preview")
                    val intent = Intent(context, ImagePreviewActivity::class.java)
                    intent.putExtra("img", url)
                    context.startActivity(intent, options.toBundle())
                } else {
                    launch(context, url)
                }
            }
        }

        fun launch(context: Context?, url: String?) {
            // The fade is passed as start options, so it also applies when the context is not an
            // Activity.
            val options = ActivityOptions.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out)
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putExtra("img", url)
            // A null context starts nothing.
            context?.startActivity(intent, options.toBundle())
        }
    }
}

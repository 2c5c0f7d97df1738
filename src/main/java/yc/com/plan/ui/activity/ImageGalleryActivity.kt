/*
 * Shows a full-screen pager of image paths with an indicator, opened at a chosen position. Tapping
 * an image closes it. resetLoad reads the "images" string list and the "position" extra. The
 * companion builds those extras: start turns a nullable list into an ArrayList of non-null strings
 * and hands it to launchWithStringList. Every close goes through onBackPressed, so it fades the
 * same way an Activity caller fades in.
 */
package yc.com.plan.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import kotlinx.android.synthetic.main.activity_image_gallery.*
import app.databinding2.PagerIndicatorBindingBase
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.ui.adapter.ImageGalleryAdapter
import java.io.Serializable

/**
 * 带预览功能的图片展示界面
 */
class ImageGalleryActivity : BaseActivity<PagerIndicatorBindingBase, BasePresenter<*, *>>() {
    /**
     * Null when the extra is missing; passed to the adapter unchanged.
     */
    private var images: List<String>? = null
    private var position: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_image_gallery

    override fun resetLoad() {
        hideDivider()
        // Without the extra, the gallery opens at the first image.
        position = intent.getIntExtra("position", 0)
        images = intent.getStringArrayListExtra("images")
        val adapter = ImageGalleryAdapter(this)
        adapter.setImageList(images)
        adapter.setOnItemClickListener(object : ImageGalleryAdapter.OnItemClickListener {
            override fun onClick(v: View) {
                // Closing through onBackPressed gives a tap the same fade as the back key.
                this@ImageGalleryActivity.onBackPressed()
            }
        })
        viewpager.adapter = adapter
        // Set after the adapter is attached so the pager has pages to move to.
        viewpager.currentItem = position
        indicator.setViewPager(viewpager)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the fade replaces the default exit animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun isTopViewVisible(): Boolean = false

    override fun createPresenter(): BasePresenter<*, *>? =null

    companion object Launcher {
        val launcher get() = this

        /**
         * Opens the gallery at position over images; a null path stays as an empty one, so the
         * positions still match. Nothing opens without a context.
         */
        fun start(context: Context?, position: Int, images: List<String?>?) {
            // mapTo(ArrayList()) yields a java.util.ArrayList, which the cast in
            // launchWithStringList needs.
            if (context != null) launchWithStringList(context, position, images?.mapTo(ArrayList()) { it.orEmpty() })
        }

        fun launch(context: Context, position: Int, images: List<String>?) {
            val intent = Intent(context, ImageGalleryActivity::class.java)
            // Unlike launchWithStringList, this puts the list in as a Serializable extra and marks
            // type 1.
            intent.putExtra("images", images as Serializable?)
            intent.putExtra("position", position)
            intent.putExtra("type", 1)
            context.startActivity(intent)
            // The fade is applied only when the caller is an Activity, because
            // overridePendingTransition belongs to Activity.
            if (context is Activity) {
                context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }

        fun launchWithStringList(context: Context, position: Int, images: List<String>?) {
            val intent = Intent(context, ImageGalleryActivity::class.java)
            // The cast needs a java.util.ArrayList or null; start always supplies one.
            intent.putStringArrayListExtra("images", images as java.util.ArrayList<String>?)
            intent.putExtra("position", position)
            intent.putExtra("type", 2)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }
}

/*
 * A single instance, built lazily and handed out by createEngine(), serves PictureSelector's
 * loads. Folder and grid thumbnails are decoded at a fixed size and center-cropped, while the
 * other loads are sized to the target view.
 */
package app.ui.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector's image loader, on Glide.
 */
class ImageEngine private constructor() : com.luck.picture.lib.engine.ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Asks Glide for a 180×180 px bitmap, then crops its center to fill that square.
        Glide.with(context).asBitmap().load(url).override(180, 180).transform(CenterCrop()).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Loads at 200×200 px, center-cropped; without asBitmap, an animated image can still load
        // as one.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    companion object {
        /**
         * by lazy builds the instance on first access, synchronized by default.
         */
        val instance: ImageEngine by lazy { ImageEngine() }

        @JvmStatic
        fun createEngine(): ImageEngine = instance
    }
}

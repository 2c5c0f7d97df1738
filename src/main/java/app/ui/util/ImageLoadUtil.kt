package app.ui.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

/**
 * Image loading for the data bindings: an image URL into an ImageView, and a list of image URLs into a
 * Banner. Both go through Glide.
 */
object ImageLoadUtil {

    /**
     * Loads url into view, showing placeholder while it loads and error when it fails or url is null.
     * A radius above 0 crops the image and rounds its corners by that many pixels.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?, radius: Int) {
        var request = Glide.with(view).load(url).placeholder(placeholder).error(error)
        if (radius > 0) {
            request = request.transform(CenterCrop(), RoundedCorners(radius))
        }
        request.into(view)
    }

    /**
     * Shows images in banner and starts it. A null loader loads through Glide, a null listener leaves the
     * banner's click listener as it is, a null delay keeps the banner's delay.
     */
    @JvmStatic
    fun setupBanner(banner: Banner, images: List<*>?, loader: ImageLoader?, listener: OnBannerListener?, delayTime: Int?) {
        banner.setImageLoader(loader ?: GlideBannerLoader)
        banner.setImages(images)
        listener?.let { banner.setOnBannerListener(it) }
        delayTime?.let { banner.setDelayTime(it) }
        banner.start()
    }

    private object GlideBannerLoader : ImageLoader() {
        override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
            Glide.with(context).load(path).into(imageView)
        }
    }
}

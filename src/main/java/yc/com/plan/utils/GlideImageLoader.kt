/*
 * Loads banner images through Glide. Each image is center-cropped and then given 15 px rounded
 * corners, banner_placehold shows while it loads, and both the source data and the transformed
 * result are cached on disk.
 */
package yc.com.plan.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.loader.ImageLoader
import yc.com.plan.R

/**
 * 描述：   图片加载
 */
public class GlideImageLoader : ImageLoader() {

    override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
        // Glide applies the transforms in the order listed, so the crop is done before the corners
        // are rounded.
        val options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(15))

        Glide.with(context).load(path).apply(
            options
                .placeholder(R.drawable.banner_placehold)
            .diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(imageView)
    }
}

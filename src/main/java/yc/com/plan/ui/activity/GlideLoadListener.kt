/*
 * Turns a Glide drawable request into a single callback: onLoadingFinished runs once the load
 * ends, whether it succeeded or failed.
 */
package yc.com.plan.ui.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideLoadListener(private val onLoadingFinished: () -> Unit) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        onLoadingFinished()
        // Returning false leaves Glide to set the drawable, or the error image, on the target as
        // usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Failure finishes the load the same way as success, so a caller waiting on the callback
        // is never left hanging.
        onLoadingFinished()
        return false
    }
}

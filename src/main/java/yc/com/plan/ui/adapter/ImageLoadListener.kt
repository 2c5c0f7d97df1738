/*
 * A Glide request listener tied to one gallery page holder: however the load ends, it hides that
 * page's progress bar and keeps the image background black.
 */
package yc.com.plan.ui.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class ImageLoadListener(private val holder: ImageGalleryAdapter.ViewHolder) :
    RequestListener<Drawable> {
    // Called when the image is ready
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder.progressBar.visibility = View.GONE
        holder.imageView.setBackgroundColor(Color.BLACK)
        // Returning false lets Glide go on to put the loaded drawable into the target itself.
        return false
    }

    // Called when loading failed
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        holder.progressBar.visibility = View.GONE
        holder.imageView.setBackgroundColor(Color.BLACK)
        // Returning false lets Glide show the error drawable set on the request, here the
        // placeholder.
        return false
    }
}

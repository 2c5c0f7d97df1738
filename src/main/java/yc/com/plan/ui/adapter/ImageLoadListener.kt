package yc.com.plan.ui.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import d.a.a.o.f_2
import d.a.a.o.j.i_2

/**
 * Bound to one page's holder. Both outcomes hide the progress bar and keep the black background,
 * so a failed load never leaves the spinner running.
 */
internal class ImageLoadListener(private val holder: ImageGalleryAdapter.ViewHolder) :
    f_2<Drawable> {
    // Called when the image is ready
    override fun e(
        resource: Drawable?,
        model: Any?,
        target: i_2<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder.progressBar.visibility = View.GONE
        holder.imageView.setBackgroundColor(Color.BLACK)
        return false
    }

    // Called when loading failed
    override fun m(
        e: GlideException?,
        model: Any?,
        target: i_2<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        holder.progressBar.visibility = View.GONE
        holder.imageView.setBackgroundColor(Color.BLACK)
        return false
    }
}

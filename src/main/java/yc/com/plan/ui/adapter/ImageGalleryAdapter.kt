/*
 * Shows a list of image addresses as swipeable pages inside ImageGalleryActivity, each page a
 * ZoomImageView with a progress bar. instantiateItem starts a Glide load and hands the page's
 * holder to ImageLoadListener, which hides the progress bar however the load ends. Taps on an
 * image go to a single OnItemClickListener.
 */
package yc.com.plan.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import app.ui.util.clickWithInterval
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import yc.com.plan.R
import yc.com.plan.ui.activity.ImageGalleryActivity
import yc.com.plan.widget.ZoomImageView

class ImageGalleryAdapter : PagerAdapter {

    private lateinit var context: ImageGalleryActivity
    private var listener: OnItemClickListener? = null
    private var images: List<String>? = null
    private lateinit var inflater: LayoutInflater

    constructor() : super() {}

    /**
     * Only this constructor sets context and inflater, and instantiateItem needs both, so an
     * adapter made with the no-argument constructor cannot create pages.
     */
    constructor(context: ImageGalleryActivity) : this() {
        this.context = context
        inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Only stores the list; telling the pager about the change is left to the caller. A null list
     * gives a count of 0.
     */
    fun setImageList(images: List<String>?) {
        this.images = images
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        listener = onItemClickListener
    }


    override fun getCount(): Int {
        return images?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = inflater.inflate(R.layout.item_image_gallery, container, false)
        val holder = ViewHolder(itemView)
        val imageUrl = images?.get(position)
        // Shown before each load starts; ImageLoadListener hides it in both the success and the
        // failure callback.
        holder.progressBar.visibility = View.VISIBLE
        holder.imageView.setBackgroundColor(Color.BLACK)

        // The listener hides the progress bar once loading ends
        Glide.with(context).load(imageUrl)
            .error(R.mipmap.pic_place_holder)
            .listener(ImageLoadListener(holder))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(holder.imageView)
        // Forwards the tapped image view to the listener; with no listener set, the tap does
        // nothing.
        holder.imageView.clickWithInterval {
            listener?.onClick(it)
        }

        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Holds the two views of one page so the Glide callbacks can reach them after the load
     * finishes.
     */
    class ViewHolder(view: View) {

        var imageView: ZoomImageView = view.findViewById(R.id.iv_image)
        var progressBar: ProgressBar = view.findViewById(R.id.pb_process)
    }

    interface OnItemClickListener {
        fun onClick(view: View)
    }

}

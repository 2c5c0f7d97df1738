/*
 * Shows picture thumbnails from DynamicPicInfo items, loaded by Glide with a shared placeholder
 * and error image. Callers adjust every row through setHeight, setWidth and setCenterCrop; convert
 * reads those fields on each bind, so a change reaches only rows bound after it unless the list is
 * refreshed. Taps on the image go to the child click listener, and getFilePaths collects every
 * item's path in list order.
 */
package app.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.DynamicPicInfo
import android.graphics.Color

class DynamicPicAdapter(list: MutableList<DynamicPicInfo>?) : BaseQuickImproAdapter<DynamicPicInfo, BaseViewHolder>(R.layout.rv_dyamic_pic_item, list){

    /**
     * Row height in pixels applied to the image; 0 or less keeps the height from the row layout.
     */
    internal var height = 0
    /**
     * Row width in pixels applied to the image; 0 or less keeps the width from the row layout.
     */
    internal var width = 0
    private var maxWidth = 0
    private var maxHeight = 0
    /**
     * Chooses between cropping to fill the view and fitting the whole image inside it.
     */
    internal var centerCrop = false

    init {
        addChildClickViewIds(R.id.imgPic)
    }

    override fun convert(holder: BaseViewHolder, item: DynamicPicInfo) {

        val img = holder.getView<ImageView>(R.id.imgPic)
        val params = img.layoutParams
        if (height > 0) {
            params.height = height
        }

        if (width > 0) {
            params.width = width
        }

        // Max bounds are applied only when positive; at 0 the ImageView keeps the max it already
        // had.
        if (maxHeight > 0) {
            img.maxHeight = maxHeight
        }

        if (maxWidth > 0) {
            img.maxWidth = maxWidth
        }

        // Reassigning the params makes the view request a new layout with the changed size.
        img.layoutParams = params
        val options: RequestOptions = RequestOptions()
                .error(R.mipmap.study_shadow_bg)
                .placeholder(R.mipmap.study_shadow_bg)
                .run {
                    // With centerCrop Glide crops the image to fill the view; otherwise fitCenter
                    // scales it to fit whole, and CENTER_INSIDE keeps it within the view.
                    if (centerCrop) {
                        img.scaleType = ImageView.ScaleType.FIT_START
                        this.centerCrop()
                    }else {
                        img.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        fitCenter()
                    }
                }

        Glide.with(context)
                .load(item.filePath)
                .apply(options)
                .listener(object : RequestListener<Drawable> {
                    // On failure the error image is set and the background turned to a fixed
                    // opaque colour; returning false lets Glide still apply its own error drawable
                    // to the target.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        img.setImageResource(R.mipmap.study_shadow_bg)
                        img.setBackgroundColor(0xfff5f5f5.toInt())
                        return false
                    }

                    // Clears the failure background so a recycled view that once failed shows no
                    // coloured backdrop behind a loaded image; returning false lets Glide set the
                    // resource as usual.
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        img.setBackgroundColor(Color.TRANSPARENT)
                        return false
                    }
                })
                .into(img)
    }

    /**
     * Builds a new list with one entry per item in order, using an empty string for a null
     * filePath, so each index still matches its adapter position.
     */
    fun getFilePaths() :MutableList<String> {
        val list = mutableListOf<String>()
        data.forEach {
            list.add(it.filePath.orEmpty())
        }
        return list
    }

    fun setCenterCrop(crop: Boolean) {
        this.centerCrop = crop
    }

    fun setHeight(w: Int) {
        this.height = w
    }

    fun setWidth(w: Int) {
        this.width = w
    }
}

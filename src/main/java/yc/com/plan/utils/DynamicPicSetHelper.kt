/*
 * Shows a list of DynamicPicInfo images in a RecyclerView and picks the layout from the count. One
 * image waits for Glide to decode the first file before when1pic sets up a single column of
 * half-width cells. Two images use a 2-column grid, and any other count uses a 3-column grid.
 * Every layout turns off its own vertical scrolling and nested scrolling. A tap on any item opens
 * ImageGalleryActivity at that position with all of the adapter's file paths.
 */
package yc.com.plan.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.adapter.DynamicPicAdapter
import app.ui.util.DensityUtils
import yc.com.plan.R
import yc.com.plan.model.bean.DynamicPicInfo
import yc.com.plan.ui.activity.ImageGalleryActivity

object DynamicPicSetHelper {

    /**
     * Visibility is set first, so a null or empty list hides the view. A null list then stops with
     * no adapter attached, while an empty list still falls through to the 3-column branch.
     */
    fun setImages(context: Context, recyclerView: RecyclerView, ls: MutableList<DynamicPicInfo>?) {
        if (ls != null && ls.isNotEmpty()) {
            recyclerView.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.GONE
        }
        // The adapter and its click listener are built once, before the count is checked, so every
        // branch attaches the same instance.
        val pic = DynamicPicAdapter(ls)
        pic.setOnItemClickListener(GalleryClickListener(context, pic))
        if (ls != null) {
            when {
                ls.size == 1 -> {
                    // Only the first path is loaded here. The layout manager and adapter are
                    // attached inside onResourceReady through when1pic, so a single image leaves
                    // the RecyclerView without an adapter until the bitmap is ready.
                    Glide.with(context)
                        .asBitmap()
                        .load(ls[0].filePath)
                        .placeholder(R.drawable.image_placeholde)
                        .error(R.drawable.image_placeholde)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                when1pic(
                                    context,
                                    resource,
                                    recyclerView,
                                    pic
                                )
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
                ls.size == 2 -> {
                    // The cell side is half of the screen width less 32 dp, as returned by
                    // DensityUtils. For example, if getScreenWidth gives 1080 and dp2px gives 96,
                    // each cell is (1080 - 96) / 2 = 492 px, and integer division drops any
                    // remainder.
                    val dW = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(
                        context,
                        32f
                    )) / 2
                    pic.height = dW
                    pic.width = dW
                    pic.centerCrop = true
                    // Refusing vertical scrolling, together with turning off nested scrolling,
                    // keeps the grid from scrolling on its own, so any enclosing scroll container
                    // does the scrolling.
                    recyclerView.layoutManager = object : GridLayoutManager(context, 2, RecyclerView.VERTICAL, false) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                    recyclerView.isNestedScrollingEnabled = false
                    recyclerView.adapter = pic
                }
                else -> {
                    // Three columns share the screen width less 34 dp. For example, with 1080 and
                    // a dp2px result of 102, each cell is (1080 - 102) / 3 = 326 px.
                    val dW = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(
                        context,
                        34f
                    )) / 3
                    pic.height = dW
                    pic.width = dW
                    pic.centerCrop = true
                    recyclerView.layoutManager = object : GridLayoutManager(context, 3, RecyclerView.VERTICAL, false) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                    recyclerView.isNestedScrollingEnabled = false
                    recyclerView.adapter = pic
                }
            }
        }
    }

    /**
     * Gives the single image the same half-width square cell as the two-image case, but lays it
     * out with a one-column LinearLayoutManager instead of a grid.
     */
    private fun when1pic(
        context: Context,
        bitmap: Bitmap,
        recyclerView: RecyclerView,
        pic: DynamicPicAdapter
    ) {
        pic.height = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 32f)) / 2
        pic.width = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 32f)) / 2
        pic.centerCrop = true
        recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = pic
    }

    class GalleryClickListener(
        private val context: Context,
        private val adapter: DynamicPicAdapter
    ) : OnItemClickListener {
        /**
         * The tapped position i is passed on as the starting index, along with the full path list
         * from adapter.getFilePaths().
         */
        override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            ImageGalleryActivity.launcher.start(context,i,adapter.getFilePaths())
        }
    }


}

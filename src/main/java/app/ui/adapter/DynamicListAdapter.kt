/*
 * Loads each post's user avatar, circle-cropped, into the row's root view, which is cast to
 * ImageView, so item_grid_dynamic_img needs an ImageView as its root. No placeholder or error
 * image is set.
 */
package app.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.DynamicInfo

class DynamicListAdapter(list: MutableList<DynamicInfo>?) :
        BaseQuickImproAdapter<DynamicInfo, BaseViewHolder>(R.layout.item_grid_dynamic_img, list) {


    override fun convert(holder: BaseViewHolder, item: DynamicInfo) {

        val user = item.user
        Glide.with(context).load(user?.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(holder.itemView as ImageView)

    }
}

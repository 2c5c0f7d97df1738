/*
 * Binds article rows with a title, an "author | addtime" line, a read count suffixed with 阅读 and a
 * cover image. LoadMoreModule enables paged loading at the list end.
 */
package app.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.module.LoadMoreModule
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.InformationInfo

class InformationAdapter(data:MutableList<InformationInfo>?): BaseQuickImproAdapter<InformationInfo,BaseViewHolder>(R.layout.item_information_layout,data),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: InformationInfo) {
        holder.setText(R.id.tv_information_title,item.title).setText(R.id.tv_author,"${item.author} | ${item.addtime}")
            .setText(R.id.tv_read,"${item.onclick}阅读")
        // CenterCrop runs before RoundedCorners(4), so the corners are cut from the cropped image.
        // thumbnail(0.1F) shows a copy at a tenth of the size while the full image loads.
        Glide.with(context).load(item.cover).apply(
            RequestOptions()
                .transform(CenterCrop(),RoundedCorners(4))
                .error(R.mipmap.placeholder_icon_long)
                .placeholder(R.mipmap.placeholder_icon_long)).thumbnail(0.1F)
            .into(holder.getView<ImageView>(R.id.iv_pic))
    }
}

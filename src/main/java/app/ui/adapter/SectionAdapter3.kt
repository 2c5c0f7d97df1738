/*
 * Binds a course section row with title, description and cover. Paid sections (is_pay equal to 1)
 * hide the description and show a buy marker, with the numeric part of the price styled in larger
 * accent-coloured text. Other sections show the description and hide the buy marker.
 */
package app.ui.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.ui.util.SizedColorSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.SectionInfo
import yc.com.rthttplibrary.util.ScreenUtil

class SectionAdapter3(list:MutableList<SectionInfo>?):BaseQuickImproAdapter<SectionInfo, BaseViewHolder>(R.layout.item_section, list) {
    override fun convert(holder: BaseViewHolder, item: SectionInfo) {
        holder.setText(R.id.tv_class_title,item.title)
                .setText(R.id.tv_section_desc,item.desp)
        val cover = holder.getView<ImageView>(R.id.img_video)
        if (item.is_pay==1){
            holder.setGone(R.id.tv_section_desc,true)
                    .setVisible(R.id.tv_buy, true)
            val priceStr = "${item.price}扬飞币"
            val sp = SpannableStringBuilder(priceStr)
            // Splitting on the unit suffix leaves the number in split[0]. For example, a price of
            // 12 gives "12扬飞币", so the span covers 0..2 with a 14 dp size converted to pixels.
            // INCLUSIVE_EXCLUSIVE also extends the span over text inserted at its start.
            val split = priceStr.split("扬飞币")
            sp.setSpan(SizedColorSpan(ScreenUtil.dip2px(context, 14f), ContextCompat.getColor(context,R.color.color_ffffa064)), 0, split[0].length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.tv_class_price, sp)
        }else{
            holder.setVisible(R.id.tv_section_desc,true) .setGone(R.id.tv_buy, true)
        }
        // The cover is center-cropped and uses the default image while loading or on error. It is
        // cached on disk both as source and as the transformed result.
        Glide.with(context).load(item.cover)
                .apply(RequestOptions.bitmapTransform(CenterCrop()))
                .error(R.mipmap.ic_default_image)
                .placeholder(R.mipmap.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(cover)
    }
}

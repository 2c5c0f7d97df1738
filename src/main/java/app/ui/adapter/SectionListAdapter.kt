/*
 * Binds SectionInfo items into rv_section rows with title, level and a centre-cropped cover. One
 * text slot shows either the date or the price, chosen once at construction by showDate. Taps on
 * btnDel reach the child click listener, and load-more paging comes from LoadMoreModule.
 */
package app.ui.adapter

import android.widget.ImageView
import app.ui.util.ext.oneDecimal
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.module.LoadMoreModule
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.SectionInfo

class SectionListAdapter(list: MutableList<SectionInfo>?, val showDate: Boolean = false) : BaseQuickImproAdapter<SectionInfo, BaseViewHolder>(R.layout.rv_section, list), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btnDel)
    }

    override fun convert(holder: BaseViewHolder, item: SectionInfo) {

        holder.setText(R.id.title, item.title)
                .setText(R.id.level, item.level)

        val cover = holder.getView<ImageView>(R.id.img)

        // With showDate false, the default, the slot shows the price followed by the currency
        // suffix.
        holder.setText(R.id.date, if (showDate) item.addDate else "${item.price.oneDecimal}云帆币")

        Glide.with(context)
                .load(item.cover)
                .apply(RequestOptions.bitmapTransform(CenterCrop()))
                .placeholder(R.mipmap.ic_section_none)
                .error(R.mipmap.ic_section_none)
                .into(cover)
    }
}

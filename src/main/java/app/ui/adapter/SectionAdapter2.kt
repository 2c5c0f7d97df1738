/*
 * Binds SectionInfo items, extending CheckBarAdapter, into grid cards with load-more paging from
 * LoadMoreModule. Each card gets a centre-cropped cover through Glide, plus title, level and date.
 * It also shows a price or a free tag depending on is_pay, and a checkbox only when the item's
 * isShowCheckBar is set. Side margins alternate by position to leave a gap between neighbouring
 * cards.
 */
package app.ui.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.base.adapter.CheckBarAdapter
import app.ui.util.SizedColorSpan
import app.ui.util.ext.oneDecimal
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.module.LoadMoreModule
import yc.com.plan.R
import yc.com.plan.model.bean.SectionInfo
import yc.com.rthttplibrary.util.ScreenUtil

class SectionAdapter2(list: MutableList<SectionInfo>?) : CheckBarAdapter<SectionInfo>(R.layout.rv_section2, list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SectionInfo) {

        Glide.with(context)
                    .load(item.cover)
                    .apply(RequestOptions.bitmapTransform(CenterCrop()))
                .error(R.mipmap.img_none)
                .placeholder(R.mipmap.img_none)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(holder.getView<ImageView>(R.id.img))


        holder.setText(R.id.title, item.title)
                .setText(R.id.level, item.level)
                .setText(R.id.date, item.addDate)

        // An is_pay of 1 shows the prize icon and a price, and any other value shows the free tag;
        // both branches set both views because holders are recycled.
        if (item.is_pay == 1) {
            holder.setGone(R.id.vFree, true).setVisible(R.id.ivPrize, true)
            val priceText = "${item.price.oneDecimal}云帆币"
            val spannableString = SpannableStringBuilder(priceText)
            // Splitting on the suffix puts the number first, so the span covers only the amount;
            // if the formatted price is 12.5, the larger orange style covers indices 0 to 4.
            val sizeArr = priceText.split("云帆币")
            spannableString.setSpan(SizedColorSpan(ScreenUtil.dip2px(context, 14f), ContextCompat.getColor(context, R.color.colorOrange)), 0, sizeArr[0].length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.price, spannableString)
        }else{
            holder.setVisible(R.id.vFree, true).setGone(R.id.ivPrize, true)
        }

        // The checkbox image follows isChecked only while isShowCheckBar is true; otherwise the
        // view is removed from layout.
        if (item.isShowCheckBar) {
            holder.setGone(R.id.ivCheckBar, false)
                    .setImageResource(R.id.ivCheckBar, if (item.isChecked) R.mipmap.ic_checkbox_checked else R.mipmap.ic_checkbox_normal)
        }else{
            holder.setGone(R.id.ivCheckBar, true)
        }

        val p = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Even positions get a right margin and odd ones a left margin, each the dip2px value for
        // 5; the opposite side is zeroed so recycled holders don't keep both.
        if (holder.adapterPosition % 2 == 0) {
            p.rightMargin = ScreenUtil.dip2px(context, 5f)
            p.leftMargin = 0
        }else{
            p.leftMargin = ScreenUtil.dip2px(context, 5f)
            p.rightMargin = 0
        }
    }

}

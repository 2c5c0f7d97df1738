/*
 * Binds course sections into rows for pageable lists. Each row has a cover, title, level, date, an
 * optional price tag and an edit-mode check mark. Clicks on the price tag reach listeners through
 * the child click registered in init. The check mark is driven by each item's isShowCheckBar and
 * isChecked flags.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import yc.com.plan.R
import app.base.adapter.CheckBarAdapter
import yc.com.plan.model.bean.SectionInfo
import yc.com.rthttplibrary.util.ScreenUtil

class SectionAdapter(mDatas: MutableList<SectionInfo>?) : CheckBarAdapter<SectionInfo>(R.layout.course_item_view, mDatas)
        , LoadMoreModule {
    init {
        // The price tag of a section still to be bought is its buy control.
        addChildClickViewIds(R.id.tv_course_right_info)
    }
    override fun convert(holder: BaseViewHolder, item: SectionInfo) {
        val imgView = holder.getView<ImageView>(R.id.iv_course_pic)
        Glide.with(context)
                .load(item.cover)
                .apply(RequestOptions.bitmapTransform(CenterCrop()))
                .error(R.mipmap.placeholder_icon_long)
                .placeholder(R.mipmap.placeholder_icon_long)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imgView)

        holder.setText(R.id.tv_course_title, item.title)
                .setText(R.id.tv_course_level, item.level)
                .setText(R.id.tv_course_date, item.addDate)
        // The price tag is visible only when is_pay equals 1, and any other value hides it.
        holder.setGone(R.id.tv_course_right_info, item.is_pay != 1)
                .setText(R.id.tv_course_right_info, "${item.price}扬飞币")
        // While the check bar is shown, the icon switches between the selected and default image
        // by isChecked; otherwise the bar is gone.
        if (item.isShowCheckBar) {
            holder.setGone(R.id.iv_checkbar, false)
            if (item.isChecked) {
                holder.setImageResource(R.id.iv_checkbar, R.mipmap.edit_icon_sel)
            } else {
                holder.setImageResource(R.id.iv_checkbar, R.mipmap.edit_icon_default)
            }
        } else {
            holder.setGone(R.id.iv_checkbar, true)
        }
        // The cast expects the row's parent to use margin layout params. Even positions get a 5dp
        // right margin and odd ones a 5dp left margin, so positions 0 and 1 end up 10dp apart.
        // Both sides are set on every bind because rows are recycled.
        val lp = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        if (holder.adapterPosition % 2 == 0) {
            lp.rightMargin = ScreenUtil.dip2px(context, 5f)
            lp.leftMargin = 0
        } else {
            lp.rightMargin = 0
            lp.leftMargin = ScreenUtil.dip2px(context, 5f)
        }
    }
}

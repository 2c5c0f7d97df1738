/*
 * Binds study-list rows that have a check bar and load-more support: title, description, collect
 * count, cover, lesson count with optional progress, and a check icon. updateCollectCount lets
 * callers change one row's shown collect count in place without rebinding it.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.adapter.CheckBarAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.model.bean.StudyInfo
import yc.com.rthttplibrary.util.ScreenUtil

class StudyListAdapter(list: MutableList<StudyInfo>?) :
        CheckBarAdapter<StudyInfo>(R.layout.item_study_list, list),
        LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: StudyInfo) {
        // Negative collect counts are shown as 0.
        val collectNum = if (item.collect_num < 0) 0 else item.collect_num
        val img_icon = holder.getView<ImageView>(R.id.img_icon)

        holder.setText(R.id.tv_study_title, item.title)
                .setText(R.id.tv_class_desc, item.desp)
                .setText(R.id.tv_collect, "${collectNum}收藏")

        var precent = ""
        // The cover is decoded at 84.15x90 dp in pixels, center-cropped and then rounded with an
        // 8-pixel radius. One default image serves for loading and error, and both source and
        // result are cached on disk.
        Glide.with(context).load(item.cover)
                .override(ScreenUtil.dip2px(context, 84.15f), ScreenUtil.dip2px(context, 90f))
                .apply(
                        RequestOptions()
                                .transforms(CenterCrop(), RoundedCorners(8))
                )
                .placeholder(R.mipmap.ic_default_list)
                .error(R.mipmap.ic_default_list)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img_icon)
        // With no precent text, the count reads like "5门课" and the progress view is emptied.
        // Otherwise a separator dot follows the count, and the progress shows "已学" followed by the
        // precent text.
        if (item.precent == null || TextUtils.isEmpty(item.precent)) {
            holder.setText(R.id.tv_class_count, item.section_num.toString() + "门课")
            precent = ""
        } else {
            holder.setText(R.id.tv_class_count, item.section_num.toString() + "门课·")
            precent = "已学${item.precent}"
        }
        holder.setText(R.id.tv_progress, precent)
        val img_check = holder.getView<ImageView>(R.id.img_check)

        // The check icon is visible only in check-bar mode and shows checked or unchecked
        // according to item.isChecked.
        if (item.isShowCheckBar) {
            img_check.visibility = View.VISIBLE
            holder.setImageResource(
                    R.id.img_check,
                    if (item.isChecked) R.mipmap.ic_checked else R.mipmap.ic_not_checked
            )
        } else {
            img_check.visibility = View.GONE
        }
    }

    /**
     * Changes only the text of the row's collect view, clamping negatives to 0, and does nothing
     * when getViewByPosition returns null. item.collect_num is left unchanged, so the next bind of
     * that row shows the field's value again.
     */
    @SuppressLint("SetTextI18n")
    fun updateCollectCount(position: Int, count: Int) {
        val findViewById = getViewByPosition(position, R.id.tv_collect)
        findViewById?.run {
            val collectNum = if (count < 0) 0 else count
            (findViewById as TextView).text = "${collectNum}收藏"
        }
    }

}

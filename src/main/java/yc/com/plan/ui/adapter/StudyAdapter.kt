/*
 * Binds StudyInfo entries into study cards in a list that supports load-more through
 * LoadMoreModule. Each card shows the title, description, collect count, a Glide-loaded rounded
 * cover, and the course count with optional progress. A check icon appears only while
 * isShowCheckBar is set. updateItemCollectNum rewrites the count text of a visible row without
 * rebinding it.
 */
package yc.com.plan.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import yc.com.plan.R
import app.base.adapter.CheckBarAdapter
import yc.com.plan.model.bean.StudyInfo
import yc.com.rthttplibrary.util.ScreenUtil

class StudyAdapter(infos: List<StudyInfo>?) : CheckBarAdapter<StudyInfo>(R.layout.item_study, infos), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: StudyInfo) {
        val ivCoverUrl = holder.getView<ImageView>(R.id.iv_study_cover)
        holder.setText(R.id.tv_study_title, item.title)
                .setText(R.id.tv_study_desc, item.desp)
                .setText(R.id.tv_study_collect_num, item.collect_num.toString() + "收藏")
        // The cover is requested at 84.15 × 90 dp converted to pixels, center-cropped, then given
        // 8 px rounded corners. The placeholder also serves as the error image, and DATA caches
        // only the source data on disk.
        Glide.with(context)
                .load(item.cover)
                .override(ScreenUtil.dip2px(context, 84.15f), ScreenUtil.dip2px(context, 90f))
                .apply(RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(8)))
                .error(R.mipmap.placeholder_icon_study)
                .placeholder(R.mipmap.placeholder_icon_study)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(ivCoverUrl)
        // The separator dot appears only when progress text follows it. For example, section_num 5
        // with precent "30%" gives "5门课·" and "已学30%". A null or empty precent gives "5门课" and
        // blank progress.
        if (item.precent != null && !TextUtils.isEmpty(item.precent)) {
            holder.setText(R.id.tv_study_course_num, item.section_num.toString() + "门课·")
                    .setText(R.id.tv_study_course_precent, "已学" + item.precent)
        } else {
            holder.setText(R.id.tv_study_course_num, item.section_num.toString() + "门课")
                    .setText(R.id.tv_study_course_precent, "")
        }
        // With the check bar shown, the icon follows isChecked. Otherwise the view is GONE and
        // takes no space.
        val ivCheckbar = holder.getView<ImageView>(R.id.iv_checkbar)
        if (item.isShowCheckBar) {
            ivCheckbar.visibility = View.VISIBLE
            if (item.isChecked) {
                holder.setImageResource(R.id.iv_checkbar, R.mipmap.edit_icon_sel)
            } else {
                holder.setImageResource(R.id.iv_checkbar, R.mipmap.edit_icon_default)
            }
        } else {
            ivCheckbar.visibility = View.GONE
        }
    }

    /**
     * If no view is found for the position, nothing changes. Negative counts display as zero, so
     * -1 gives "0收藏". Only the text changes, not item.collect_num, so a later convert shows that
     * field again.
     */
    fun updateItemCollectNum(position: Int, collectNum: Int) {
        val view = getViewByPosition(position, R.id.tv_study_collect_num)
        view?.let {
            (it as TextView).text = "${if (collectNum < 0) 0 else collectNum}收藏"
        }
    }
}

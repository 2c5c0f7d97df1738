/*
 * Shows viewing-history rows in a paged list that can load more, with edit-mode check marks from
 * CheckBarAdapter. Each row has a date header, the course title and date, a "watched / total" time
 * label with a matching progress bar, and a rounded cover. The check mark is drawn from
 * isShowCheckBar and isChecked on each item, so flipping those fields and redrawing switches edit
 * mode.
 */
package yc.com.plan.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import app.base.adapter.CheckBarAdapter
import yc.com.plan.model.bean.HistoryRecordInfo
import yc.com.plan.utils.DateUtils
import yc.com.plan.utils.TimeUtils
import yc.com.rthttplibrary.util.ScreenUtil

class HistoryRecordAdapter(mDatas: MutableList<HistoryRecordInfo>) : CheckBarAdapter<HistoryRecordInfo>(
        R.layout.item_history_view, mDatas
), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: HistoryRecordInfo) {
        // view_date is compared as a string with the dates for offsets 0 and 1; a match shows "今天"
        // or "昨天", and any other value is shown as it is.
        val today = DateUtils.formatDateByDays(0)
        val yeatDay = DateUtils.formatDateByDays(1)
        val date = item.view_date
        if (TextUtils.equals(today, date)){
            holder.setText(R.id.tv_history_date, "今天")
        }else if (TextUtils.equals(yeatDay, date)){
            holder.setText(R.id.tv_history_date, "昨天")
        }else{
            holder.setText(R.id.tv_history_date, date)
        }
        // The date header is hidden unless the item's showDate is set.
        holder.setGone(R.id.tv_history_date, !item.showDate)
        holder.setText(R.id.tv_course_title, item.title)
           .setText(R.id.tv_course_date, item.add_date)
           .setText(R.id.tv_course_view_time, "看到${TimeUtils.stringForTime(item.progress * 1000)}/${TimeUtils.stringForTime(item.full_time * 1000)}")
        val progressBar = holder.getView<ProgressBar>(R.id.review_progress)
        // max is set before progress because ProgressBar clamps progress to the current max; both
        // values are converted with toInt.
        progressBar.max = item.full_time.toInt()
        progressBar.progress = item.progress.toInt()
        val courseView = holder.getView<ImageView>(R.id.iv_course_pic)
        // The cover is sized to 111×54 dp in pixels, center-cropped and then given 2 px rounded
        // corners, in that order.
        Glide.with(context).load(item.cover)
            .override(ScreenUtil.dip2px(context, 111f), ScreenUtil.dip2px(context, 54f))
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(2)))// 设置圆角弧度
            .error(R.mipmap.placeholder_icon_long)
            .placeholder(R.mipmap.placeholder_icon_long)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(courseView)
        //勾选状态
        val checkbar = holder.getView<ImageView>(R.id.iv_checkbar)
        // The check mark is visible only in edit mode, where it shows the selected or default icon
        // depending on isChecked.
        if (item.isShowCheckBar) {
            checkbar.visibility = View.VISIBLE
            if (item.isChecked) {
                holder.setImageResource(R.id.iv_checkbar, R.mipmap.edit_icon_sel)
            } else {
                holder.setImageResource(R.id.iv_checkbar, R.mipmap.edit_icon_default)
            }
        } else {
            checkbar.visibility = View.GONE
        }

    }


}

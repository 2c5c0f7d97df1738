/*
 * Binds watch-history items: a date header, title, publish date, watched and total time with a
 * progress bar, a cover image and, in edit mode, a selection icon. It extends CheckBarAdapter,
 * whose isShowCheckBar and isChecked fields drive the selection icon. LoadMoreModule enables paged
 * loading at the list end.
 */
package app.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import app.base.adapter.CheckBarAdapter
import app.ui.util.DateUtil
import app.ui.util.DateUtil2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.module.LoadMoreModule
import yc.com.plan.R
import yc.com.plan.model.bean.HistoryRecordInfo
import yc.com.rthttplibrary.util.ScreenUtil

class HistoryRecordAdapter(data:MutableList<HistoryRecordInfo>?):CheckBarAdapter<HistoryRecordInfo>(R.layout.item_study_record_layout,data),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: HistoryRecordInfo) {
        var date = item.view_date
        // view_date is compared as text with the date strings for today and yesterday, so the
        // labels appear only when both use the same format.
        if(TextUtils.equals(DateUtil.instance.formatDaysAgo(0), date)){
            date = "今天"
        }else if(TextUtils.equals(DateUtil.instance.formatDaysAgo(1), date)){
            date = "昨天"
        }
        // The header is shown only on items whose showDate flag is set.
        holder.setText(R.id.tv_date,date).setGone(R.id.tv_date,!item.showDate)
        holder.setText(R.id.tv_title,item.title).setText(R.id.tv_pub_time,item.add_date)
            .setText(R.id.tv_length,"看到"+DateUtil2.instance.formatDuration(item.progress *1000)+"/"+DateUtil2.instance.formatDuration(item.full_time *1000))
        val progress = holder.getView<ProgressBar>(R.id.progress)
        progress.max = item.full_time.toInt()
        progress.progress = item.progress.toInt()

        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        // The request is sized to 111 by 54 dp converted to pixels, and DiskCacheStrategy.DATA
        // caches the fetched source data rather than the transformed result.
        Glide.with(context).load(item.cover).override(ScreenUtil.dip2px(context,111F),ScreenUtil.dip2px(context,54F))
            .apply(
                RequestOptions().transform(CenterCrop(),RoundedCorners(2)))
            .error(R.mipmap.placeholder_icon_long)
            .placeholder(R.mipmap.placeholder_icon_long).diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(ivCover)
        val ivSelection = holder.getView<ImageView>(R.id.iv_selection)
        // The icon is hidden outside edit mode; inside it, isChecked picks the selected or
        // unselected image.
        if(item.isShowCheckBar){
            ivSelection.visibility = View.VISIBLE
            holder.setImageResource(R.id.iv_selection,if(item.isChecked) R.mipmap.ic_select else R.mipmap.ic_un_select)
        }else{
            ivSelection.visibility = View.GONE
        }
    }



}

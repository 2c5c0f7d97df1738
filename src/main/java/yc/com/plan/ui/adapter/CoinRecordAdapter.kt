/*
 * Shows each coin record as one row with its date, its action text and the amount gained, prefixed
 * with "+" and followed by the coin unit.
 */
package yc.com.plan.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.ExperienceRecordInfo
import yc.com.plan.utils.DateUtils
import app.ui.util.ThreadUtil

class CoinRecordAdapter(datas: MutableList<ExperienceRecordInfo>?) : BaseQuickImproAdapter<ExperienceRecordInfo, BaseViewHolder>(R.layout.item_expericence_record, datas) {

    override fun convert(holder: BaseViewHolder, item: ExperienceRecordInfo) {
        // add_time is in seconds and is multiplied by 1000 to give milliseconds, e.g. 1700 becomes
        // 1700000.
        holder.setText(R.id.tv_experience_date, DateUtils.formatDataByLong(item.add_time * 1000))
                .setText(R.id.tv_experience_content, item.action)
                .setText(R.id.tv_experience_number, "+" + ThreadUtil.formatNumber(item.coin) + "扬飞币")
    }
}

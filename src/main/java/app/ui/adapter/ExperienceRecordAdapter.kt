/*
 * Binds experience records: the time, the action text, and the gained value with a plus sign and a
 * unit label. A recordType of 3 picks the 活跃 label, and any other value, including null, picks 经验.
 * add_time is multiplied by 1000 before it is formatted.
 */
package app.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ui.util.DateUtil
import app.ui.util.ThreadUtil
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.ExperienceRecordInfo

class ExperienceRecordAdapter(list: MutableList<ExperienceRecordInfo>?,var recordType:Int?):
        BaseQuickImproAdapter<ExperienceRecordInfo, BaseViewHolder>(R.layout.item_expreience_record, list) {

    override fun convert(holder: BaseViewHolder, item: ExperienceRecordInfo) {
        val type = if(recordType==3) "活跃" else "经验"
        holder.setText(R.id.tv_record_time, DateUtil.formatDate(item.add_time.times(1000)))
                .setText(R.id.tv_event, item.action)
                .setText(R.id.tv_experience,"+${ThreadUtil.formatNumber(item.value)}${type}")

    }

}

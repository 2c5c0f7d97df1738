/*
 * Shows experience or activity records as rows with the date, the action and the gained value. The
 * unit text depends on type.
 */
package yc.com.plan.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.ExperienceRecordInfo
import yc.com.plan.utils.DateUtils
import yc.com.plan.utils.UIUtils

class ExperienceRecordAdapter(datas: MutableList<ExperienceRecordInfo>, var type: Int?) : BaseQuickImproAdapter<ExperienceRecordInfo, BaseViewHolder>(R.layout.item_expericence_record, datas) {

    override fun convert(holder: BaseViewHolder, item: ExperienceRecordInfo) {
        var str = "经验"
        // Only type 3 switches the unit to "活跃"; null or any other value keeps "经验".
        if (type != null && type == 3) {
            str = "活跃"
        }
        // add_time is in seconds, so it is multiplied by 1000 before formatting; the value goes
        // through convertCoin before the "+" and the unit are added.
        holder.setText(R.id.tv_experience_date, DateUtils.formatDataByLong(item.add_time * 1000))
                .setText(R.id.tv_experience_content, item.action)
                .setText(R.id.tv_experience_number, "+" + UIUtils.convertCoin(item.value) + str)
    }
}

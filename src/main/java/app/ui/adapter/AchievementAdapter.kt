package app.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.AchievementIndexInfo

/**
 * The indicators a leader scores: each row shows one indicator and its points; a tap gives the
 * indicator its points, marks the row and reports it to the listener.
 */
class AchievementAdapter(data: MutableList<AchievementIndexInfo>?) :
    BaseQuickImproAdapter<AchievementIndexInfo, BaseViewHolder>(R.layout.item_achievement_index, data) {

    private var listener: ItemClickListener? = null
    private val scoredIds = HashSet<Int>()

    init {
        setOnItemClickListener { _, _, position ->
            val info = getItem(position)
            scoredIds.add(info.id)
            notifyItemChanged(position)
            listener?.onItemClick(info.id, info)
        }
    }

    fun setListener(listener: ItemClickListener) {
        this.listener = listener
    }

    override fun setNewData(data: MutableList<AchievementIndexInfo>?) {
        scoredIds.clear()
        super.setNewData(data)
    }

    override fun convert(holder: BaseViewHolder, item: AchievementIndexInfo) {
        holder.setText(R.id.tv_index_reason, item.reason)
            .setText(R.id.tv_index_point, "${item.setpoint}分")
            .setVisible(R.id.iv_index_scored, scoredIds.contains(item.id))
    }

    interface ItemClickListener {
        fun onItemClick(id: Int, info: AchievementIndexInfo)
    }
}

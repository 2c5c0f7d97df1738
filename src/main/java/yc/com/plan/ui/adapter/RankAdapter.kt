/*
 * Shows a leaderboard. The top three positions get medal images instead of a number, and every row
 * shows an avatar and name. The constructor's type picks which score field fills the score text.
 */
package yc.com.plan.ui.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.RankInfo
import app.ui.util.ThreadUtil

class RankAdapter(datas: MutableList<RankInfo>?, type: Int?) : BaseQuickImproAdapter<RankInfo, BaseViewHolder>(R.layout.item_rank_view, datas) {
    val type: Int? = type

    override fun convert(holder: BaseViewHolder, item: RankInfo) {
        // Both the icon and the number view are toggled in every branch because rows are recycled.
        when (holder.adapterPosition) {
            0 -> {
                holder.setGone(R.id.iv_ranking_icon, false).setGone(R.id.tv_ranking_num, true)
                holder.setImageResource(R.id.iv_ranking_icon, R.mipmap.rank_one)
            }
            1 -> {
                holder.setGone(R.id.iv_ranking_icon, false).setGone(R.id.tv_ranking_num, true)
                holder.setImageResource(R.id.iv_ranking_icon, R.mipmap.rank_two)
            }
            2 -> {
                holder.setGone(R.id.iv_ranking_icon, false).setGone(R.id.tv_ranking_num, true)
                holder.setImageResource(R.id.iv_ranking_icon, R.mipmap.rank_three)
            }
            else -> {
                holder.setGone(R.id.iv_ranking_icon, true).setGone(R.id.tv_ranking_num, false)
            }
        }
        // The rank is the adapter position plus one, so position 3 shows "4". It is set even when
        // the number view is hidden.
        holder.setText(R.id.tv_ranking_num, "${holder.adapterPosition + 1}")
        Glide.with(context)
                .load(item.avatar)
                .error(R.mipmap.personal_head_default)
                .placeholder(R.mipmap.personal_head_default)
                .circleCrop()
                .into(holder.getView<ImageView>(R.id.iv_rank_head))
        // nickname falls back to name only when nickname is null, not when it is empty.
        holder.setText(R.id.tv_rank_name, item.nickname ?: item.name)
        // Type 1 shows formatted stu_coin with an experience suffix, type 2 formatted total_coin,
        // and type 3 rank_name. Any other type leaves the score text as it was.
        when (type) {
            1 -> holder.setText(R.id.tv_rank_score, "${ThreadUtil.formatNumber(item.stu_coin)}经验")
            2 -> holder.setText(R.id.tv_rank_score, ThreadUtil.formatNumber(item.total_coin))
            3 -> holder.setText(R.id.tv_rank_score, item.rank_name)
        }
    }
}

/*
 * Renders a points leaderboard in which each IntegralInfo row shows the avatar, user name and
 * three point totals. The rank comes from the row position, not from the data, so the list must
 * arrive already in rank order for the shown ranks to be right.
 */
package app.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.IntegralInfo

class IntegralRankAdapter(list: MutableList<IntegralInfo>?) : BaseQuickImproAdapter<IntegralInfo, BaseViewHolder>(R.layout.rv_integral_rank, list) {

    override fun convert(holder: BaseViewHolder, item: IntegralInfo) {

        // The first three positions show a medal image and hide the rank text, and every later row
        // does the reverse; both views are set each time so a recycled holder never keeps the
        // wrong one.
        when ( holder.layoutPosition ) {
            0 -> {
                holder.setGone(R.id.imgRank, false).setGone(R.id.rank, true)
                        .setImageResource(R.id.imgRank, R.mipmap.img_rank_first)
            }
            1 -> {
                holder.setGone(R.id.imgRank, false).setGone(R.id.rank, true)
                        .setImageResource(R.id.imgRank, R.mipmap.img_rank_second)
            }
            2 -> {
                holder.setGone(R.id.imgRank, false).setGone(R.id.rank, true)
                        .setImageResource(R.id.imgRank, R.mipmap.img_rank_third)
            }
            else -> {
                holder.setGone(R.id.imgRank, true).setGone(R.id.rank, false)
            }
        }

        // Ranks are 1-based: layoutPosition 0 shows 1 and position 9 shows 10. The text is set
        // even when the view is hidden.
        holder.setText(R.id.rank, "${holder.layoutPosition+1}")

        // The placeholder and error drawable are shared, so a missing or failed avatar shows the
        // same default image, also cropped to a circle.
        Glide.with(context)
                .load(item.avatar)
                .error(R.drawable.bg_user_avatar)
                .placeholder(R.drawable.bg_user_avatar)
                .circleCrop()
                .circleCrop()
                .into(holder.getView<ImageView>(R.id.ivAvatar))

        holder.setText(R.id.tvUserName, item.username)
                .setText(R.id.total, "${item.allpoint}")
                .setText(R.id.answered, "${item.cjpoint}")
                .setText(R.id.collection, "${item.bxpoint}")
    }

}

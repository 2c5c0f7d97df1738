/*
 * Binds point records with a type icon, a signed score, an account, a reason and a time. showOwn
 * chooses between the item's own fields (type, username) and the other party's fields (setoth,
 * setuser), and hides tv_status when set.
 */
package app.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.IntegralDetailInfo

class PointsRecordAdapter(data:MutableList<IntegralDetailInfo>?,private val showOwn:Boolean): BaseQuickImproAdapter<IntegralDetailInfo,BaseViewHolder>(R.layout.item_points_layout,data){

    init {
        // Taps on tv_status go to the child click listener that IntegralDetailAdapter sets.
        addChildClickViewIds(R.id.tv_status)
    }

    override fun convert(holder: BaseViewHolder, item: IntegralDetailInfo) {
        val type = if(showOwn) item.type else item.setoth
        holder.setText(R.id.tv_points_type,type)
            .setText(R.id.tv_score,(if (item.setstype_val ==0) "+" else "-")+"${item.point}")
            .setText(R.id.tv_account,if(showOwn) item.username else item.setuser)
            .setText(R.id.tv_reason,item.setreson?:"无")
            .setText(R.id.tv_time,item.addtime)
            .setGone(R.id.tv_status,!showOwn)
            .setTextColor(R.id.tv_score,ContextCompat.getColor(
                context,
                if (item.setstype_val ==0) R.color.colorPrimary else R.color.colorRed
            ))
        val tv = holder.getView<TextView>(R.id.tv_points_type)

        // Only the type text 成就积分 gets the cj icon; every other type text gets the bx icon.
        tv.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context,if(type=="成就积分") R.mipmap.ic_points_cj else R.mipmap.ic_points_bx),
            null,null,null)

    }
}

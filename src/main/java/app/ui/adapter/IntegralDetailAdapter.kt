/*
 * Shows point records grouped by date; each group row has a totals line and a nested list driven
 * by a PointsRecordAdapter over item.list. Taps on a child's tv_status are passed to listener with
 * the group position, the child position and the child item.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.IntegralDetailInfo
import yc.com.plan.model.bean.IntegralDetailInfoWrapper

class IntegralDetailAdapter(data: MutableList<IntegralDetailInfoWrapper>?, private val showScore: Boolean = false):BaseQuickImproAdapter<IntegralDetailInfoWrapper,BaseViewHolder>(R.layout.item_integral_detail,data)  {

    /**
     * Optional; while it is null, status taps are ignored.
     */
    var listener:OnItemActionListener?=null

    override fun convert(holder: BaseViewHolder, item: IntegralDetailInfoWrapper) {
        holder.setText(R.id.tv_integral_date,item.date)
            .setText(R.id.tv_total,"总计:${item.total}   成就积分:${item.cj}   表现积分:${item.bx}")
        val rv = holder.getView<RecyclerView>(R.id.rv)
        // A new child adapter is built on every bind, and showScore is passed as its showOwn flag.
        val adapter = PointsRecordAdapter(item.list,showScore)
        rv.adapter=adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            val integralDetailInfo = adapter.getItem(position) as IntegralDetailInfo
            if(view.id== R.id.tv_status){
                // holder.layoutPosition is read at tap time, so it reflects the group's position
                // when the tap happens.
                listener?.onItemAction(holder.layoutPosition,position,integralDetailInfo)
            }
        }
    }

    interface OnItemActionListener{
        fun onItemAction(parentPosition:Int,childPosition: Int,integralDetailInfo:IntegralDetailInfo)
    }


}

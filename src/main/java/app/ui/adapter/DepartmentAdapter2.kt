/*
 * Shows department rows labelled "depname-zhiwu", or just zhiwu when depname is empty, with at
 * most one row marked by a check icon. convert records each row's check view in checkViews under
 * its layout position. showCheckAt hides every recorded icon, stores the new position and shows
 * that row's icon.
 */
package app.ui.adapter

import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.core.util.valueIterator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.DepartmentInfo

class DepartmentAdapter2(data:MutableList<DepartmentInfo>?): BaseQuickImproAdapter<DepartmentInfo,BaseViewHolder>(R.layout.item_department_layout2,data){

    /**
     * Keyed by layout position; a recycled icon is first removed from its old key, so each view is
     * held under one position only.
     */
    val checkViews = SparseArray<ImageView>()

    private var checkedPosition = -1

    override fun convert(holder: BaseViewHolder, item: DepartmentInfo) {
        holder.setText(R.id.tv_department ,if (!TextUtils.isEmpty(item.depname)) item.depname+"-"+item.zhiwu else item.zhiwu).setGone(R.id.bottom_view,true)
        val ivCheck = holder.getView<ImageView>(R.id.iv_check)
        val oldIndex = checkViews.indexOfValue(ivCheck)
        if (oldIndex >= 0) checkViews.removeAt(oldIndex)
        // checkedPosition keeps the mark on the right row when rows are rebound after scrolling.
        ivCheck.visibility = if (holder.layoutPosition == checkedPosition) View.VISIBLE else View.GONE
        checkViews.put(holder.layoutPosition,ivCheck)
    }

    private fun hideAllChecks(){
        checkViews.valueIterator().forEach {
            it.visibility = View.GONE
        }
    }

    fun showCheckAt(position:Int){
        hideAllChecks()
        checkedPosition = position
        checkViews[position].visibility = View.VISIBLE
    }



}

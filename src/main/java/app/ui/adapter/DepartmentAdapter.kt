/*
 * Binds each DepartmentInfo row. The username field fills the name text, and the item's select
 * flag sets the selected state of the check image, so changing select and rebinding the row
 * updates the image.
 */
package app.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.DepartmentInfo

class DepartmentAdapter(list: MutableList<DepartmentInfo>?) :
        BaseQuickImproAdapter<DepartmentInfo, BaseViewHolder>(R.layout.item_department, list) {

    override fun convert(holder: BaseViewHolder, item: DepartmentInfo) {

        holder.setText(R.id.tv_dep_name, item.username)
        holder.getView<ImageView>(R.id.img_select).isSelected = item.select


    }

}

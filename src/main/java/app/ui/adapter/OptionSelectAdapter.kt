/*
 * Lists lettered options whose selection the caller toggles by index. The selected state lives
 * only in the isSelected flag of each letter view, held in optionViews under its adapter position.
 */
package app.ui.adapter

import android.util.SparseArray
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter

class OptionSelectAdapter(data: MutableList<String>?) :
    BaseQuickImproAdapter<String, BaseViewHolder>(R.layout.item_option_layout, data) {

    private val optionViews = SparseArray<TextView>()


    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content, item)
        when (holder.adapterPosition) {
            0 -> holder.setText(R.id.tv_option, "A")
            1 -> holder.setText(R.id.tv_option, "B")
            2 -> holder.setText(R.id.tv_option, "C")
            3 -> holder.setText(R.id.tv_option, "D")
        }
        // Every bind stores the view and clears its selection, so a row that is rebound loses its
        // mark.
        optionViews.put(holder.adapterPosition, holder.getView(R.id.tv_option))
        optionViews.get(holder.adapterPosition).isSelected = false
    }

    /**
     * index is an adapter position and must belong to a row that has been bound.
     */
    fun isOptionSelected(index: Int): Boolean {
        return optionViews[index].isSelected
    }

    fun toggleOption(index: Int) {
        val isSelected: Boolean = optionViews.get(index).isSelected
        optionViews.get(index).isSelected = !isSelected
    }

}

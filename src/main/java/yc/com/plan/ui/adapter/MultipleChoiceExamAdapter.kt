/*
 * Shows exam options with letter badges. Each position's badge view is kept in sparseArray, so
 * callers can toggle and read selection by position through setSelect and getItemSelect.
 */
package yc.com.plan.ui.adapter

import android.util.SparseArray
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter

class MultipleChoiceExamAdapter(datas: MutableList<String>) : BaseQuickImproAdapter<String, BaseViewHolder>(R.layout.item_mutitle_choice_view, datas) {
    private val sparseArray = SparseArray<TextView>()
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_a_title, item)

        when (holder.adapterPosition) {
            0 ->
                holder.setText(R.id.tv_a, "A")
            1 ->
                holder.setText(R.id.tv_a, "B")
            2 ->
                holder.setText(R.id.tv_a, "C")
            3 ->
                holder.setText(R.id.tv_a, "D")
        }
        sparseArray.put(holder.adapterPosition, holder.getView<TextView>(R.id.tv_a))
        // Every bind clears the badge's selected state, so a rebind drops earlier picks.
        sparseArray.get(holder.adapterPosition).isSelected = false
    }

    /**
     * The position must already be bound, since sparseArray.get returns null for a key it has
     * never stored.
     */
    fun setSelect(position: Int) {
        sparseArray.get(position).isSelected = !sparseArray.get(position).isSelected
    }

    fun getItemSelect(position: Int): Boolean {
        return sparseArray.get(position).isSelected
    }


}

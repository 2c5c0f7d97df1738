/*
 * Lists two answer options lettered A and B, and remembers each row's letter view by position so
 * select can highlight one letter and clear the rest without rebinding.
 */
package app.ui.adapter

import android.util.SparseArray
import android.widget.TextView
import androidx.core.util.set
import androidx.core.util.valueIterator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter

class OptionTabAdapter2(data: List<String>?) : BaseQuickImproAdapter<String, BaseViewHolder>(R.layout.rv_quiz_option_item1, data) {

    /**
     * Maps adapter position to the letter view last bound there; rebinding a position replaces its
     * entry.
     */
    val positionViews = SparseArray<TextView>()

    override fun convert(holder: BaseViewHolder, item: String) {

        holder.setText(R.id.tvOptionContent, item)

        holder.apply {
            val option = when (adapterPosition) {
                0 ->  "A"
                1 ->  "B"
                else -> null
            }
            option?.run { holder.setText(R.id.tvOptionIndex, option) }
        }

        // The stored view is the one currently showing this position, so select changes what is on
        // screen.
        positionViews[holder.adapterPosition] = holder.getView(R.id.tvOptionIndex)
    }

    fun clearSelection() {
        positionViews.valueIterator().forEach {
            it.isSelected = false
        }
    }

    /**
     * Clears every stored letter first, so at most one ends selected; the position must already
     * have been bound to have an entry.
     */
    fun select(position: Int) {
        clearSelection()
        positionViews[position].isSelected = true
    }
}

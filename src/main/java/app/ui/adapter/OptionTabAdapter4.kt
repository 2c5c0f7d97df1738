/*
 * Lists up to four answer options lettered A to D, and remembers each row's letter view by
 * position so select can highlight one letter and clear the others without rebinding.
 */
package app.ui.adapter

import android.util.SparseArray
import android.widget.TextView
import androidx.core.util.set
import androidx.core.util.valueIterator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter

class OptionTabAdapter4(data: List<String>?) : BaseQuickImproAdapter<String, BaseViewHolder>(R.layout.rv_quiz_option_item2, data) {

    /**
     * Maps adapter position to the letter view last bound there; rebinding a position replaces its
     * entry.
     */
    val positionViews = SparseArray<TextView>()

    override fun convert(holder: BaseViewHolder, item: String) {

        holder.setText(R.id.tvContent, item)

        holder.apply {
            val option = when (adapterPosition) {
                0 ->  "A"
                1 ->  "B"
                2 ->  "C"
                3 ->  "D"
                else -> null
            }
            option?.run { holder.setText(R.id.tvIndex, option) }
        }

        // The stored view is the one currently showing this position, so select changes what is on
        // screen.
        positionViews[holder.adapterPosition] = holder.getView(R.id.tvIndex)
    }

    fun clearSelection() {
        positionViews.valueIterator().forEach {
            it.isSelected = false
        }
    }

    /**
     * Clears every stored letter first, so at most one ends selected; select(2) after select(0)
     * leaves only C marked.
     */
    fun select(position: Int) {
        clearSelection()
        positionViews[position].isSelected = true
    }
}

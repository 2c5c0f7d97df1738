/*
 * Lists the two options of a true/false-style question for answering. convert keeps each row's
 * tv_a view in sparseArray by adapter position. setSelect unselects every stored view and then
 * selects the one at the requested position.
 */
package yc.com.plan.ui.adapter

import android.util.SparseArray
import android.widget.TextView

import androidx.core.util.valueIterator

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter

class SingleChoiceJudgeExamAdapter(datas: List<String>?) : BaseQuickImproAdapter<String, BaseViewHolder>(R.layout.item_choice_jusge_view, datas) {
    private val sparseArray = SparseArray<TextView>()

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_a_title, item)
        when (holder.adapterPosition) {
            0 -> holder.setText(R.id.tv_a, "A")
            1 -> holder.setText(R.id.tv_a, "B")
        }
        sparseArray.put(holder.adapterPosition, holder.getView<TextView>(R.id.tv_a))
    }

    private fun resetState() {
        for (view in sparseArray.valueIterator()) {
            val tv = view as TextView
            tv.isSelected = false
        }
    }

    /**
     * The position has to be bound first; sparseArray holds no view for rows never passed to
     * convert.
     */
    fun setSelect(position: Int) {
        resetState()
        val tv = sparseArray[position]
        tv.isSelected = true
    }
}

/*
 * Lists the options of a single-choice question for answering, lettered A to D. convert stores
 * each bound row's letter TextView in sparseArray under its adapter position. setSelect clears
 * isSelected on every stored view and then sets it only on the view at the given position.
 */
package yc.com.plan.ui.adapter

import android.util.SparseArray
import android.widget.TextView

import androidx.core.util.valueIterator

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter

class SingleChoiceExamAdapter(datas: List<String>?) : BaseQuickImproAdapter<String, BaseViewHolder>(R.layout.item_choice_exam_view, datas) {
    /**
     * Keyed by adapter position, and it holds the view bound last at each position.
     */
    private val sparseArray = SparseArray<TextView>()

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_b_title, item)
        when (holder.adapterPosition) {
            0 -> holder.setText(R.id.tv_b, "A")
            1 -> holder.setText(R.id.tv_b, "B")
            2 -> holder.setText(R.id.tv_b, "C")
            3 -> holder.setText(R.id.tv_b, "D")
        }
        sparseArray.put(holder.adapterPosition, holder.getView<TextView>(R.id.tv_b))
    }

    private fun resetState() {
        for (view in sparseArray.valueIterator()) {
            val tv = view as TextView
            tv.isSelected = false
        }
    }

    fun setSelect(position: Int) {
        resetState()
        // The position must already have been bound by convert; otherwise no view is stored for
        // it.
        val tv = sparseArray[position]
        tv.isSelected = true
    }
}

/*
 * Shows a multiple-choice question's options with letter badges and colors the options the user
 * picked: green when type is 1, red when it is 2. Each bind first resets the badge and text to the
 * neutral look. setSelect then applies the type's color to any option whose text equals an entry
 * in the user's answer list.
 */
package yc.com.plan.ui.adapter

import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter

class MultipleChoiceAnswerAdapter(datas: MutableList<String>, type: Int, userAnswer: MutableList<String>) :
        BaseQuickImproAdapter<String, BaseViewHolder>(R.layout.item_mutitle_choice_view, datas) {
    private var mType: Int = type
    private var mUserAnswer: MutableList<String> = userAnswer
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_a_title, item)
        // Letters are assigned for positions 0 to 3 only; other positions get no letter set here.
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
        // Resets the background and text colors on every bind so a recycled view drops an earlier highlight.
        holder.setBackgroundResource(R.id.tv_a, R.drawable.gray_rect_stroke_bg)
        resetTextColor(holder, R.id.tv_a)
        resetTextColor(holder, R.id.tv_a_title)
        // Matching is by exact text, so an option is highlighted when any answer equals it.
        // Duplicate answers just apply the same colors again.
        for (select in mUserAnswer) {
            if (TextUtils.equals(select, item)) {
                setSelect(holder)
            }
        }

    }

    /**
     * Any type other than 1 or 2 leaves the neutral look set in convert.
     */
    private fun setSelect(holder: BaseViewHolder) {
        if (mType == 1) {
            holder.setBackgroundResource(R.id.tv_a, R.drawable.green_rect_solid_bg)
            holder.setTextColor(R.id.tv_a, ContextCompat.getColor(context, R.color.green_5ecd64))
            holder.setTextColor(R.id.tv_a_title, ContextCompat.getColor(context, R.color.green_5ecd64))
        } else if (mType == 2) {
            holder.setBackgroundResource(R.id.tv_a, R.drawable.red_rect_solid_bg)
            holder.setTextColor(R.id.tv_a, ContextCompat.getColor(context, R.color.red_f25a5d))
            holder.setTextColor(R.id.tv_a_title, ContextCompat.getColor(context, R.color.red_f25a5d))
        }

    }
}

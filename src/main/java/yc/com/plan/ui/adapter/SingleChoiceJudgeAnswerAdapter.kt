/*
 * Shows the two options of an answered true/false-style question, lettered A and B, and marks the
 * ones the user picked. Each bind sets the option text and letter, then resets the badge to the
 * gray stroke. It then calls setSelect for each mUserAnswer entry whose text equals the row's, and
 * setSelect paints the badge and title green for mType 1 or red for mType 2.
 */
package yc.com.plan.ui.adapter

import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter

class SingleChoiceJudgeAnswerAdapter(datas: List<String>?, private val mType: Int, private val mUserAnswer: List<String>) : BaseQuickImproAdapter<String, BaseViewHolder>(R.layout.item_choice_jusge_view, datas) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_a_title, item)
        // Only positions 0 and 1 get a letter, so any further row keeps its old tv_a text.
        when (holder.adapterPosition) {
            0 -> holder.setText(R.id.tv_a, "A")
            1 -> holder.setText(R.id.tv_a, "B")
        }
        holder.setBackgroundResource(R.id.tv_a, R.drawable.gray_circle_stroke_bg)
        // Matching is by text, so two equal option texts would both be highlighted.
        for (s in mUserAnswer) {
            if (TextUtils.equals(s, item)) {
                setSelect(holder)
            }
        }
    }

    // mType: 1 marks the answer as right, 2 as wrong
    private fun setSelect(holder: BaseViewHolder) {
        // Other mType values leave the gray background from convert.
        if (mType == 1) {
            holder.setBackgroundResource(R.id.tv_a, R.drawable.green_circle_solid_bg)
            holder.setTextColor(R.id.tv_a, ContextCompat.getColor(context, R.color.green_5ecd64))
            holder.setTextColor(R.id.tv_a_title, ContextCompat.getColor(context, R.color.green_5ecd64))
        } else if (mType == 2) {
            holder.setBackgroundResource(R.id.tv_a, R.drawable.red_circle_solid_bg)
            holder.setTextColor(R.id.tv_a, ContextCompat.getColor(context, R.color.red_f25a5d))
            holder.setTextColor(R.id.tv_a_title, ContextCompat.getColor(context, R.color.red_f25a5d))
        }
    }
}

/*
 * Lists the options of an answered single-choice question and marks the ones the user picked. Each
 * row gets its option text and a letter badge, and the badge starts with the gray stroke
 * background. convert then compares the row text with every entry in mUserAnswer. On a match,
 * setSelect recolors the badge and title green or red according to mType.
 */
package yc.com.plan.ui.adapter

import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter

class SingleChoiceAnswerAdapter(datas: List<String>?, private val mType: Int, private val mUserAnswer: List<String>) : BaseQuickImproAdapter<String, BaseViewHolder>(R.layout.item_choice_exam_view, datas) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_b_title, item)
        // Only positions 0 to 3 get a letter, so a fifth or later row leaves tv_b text as it was.
        when (holder.adapterPosition) {
            0 -> holder.setText(R.id.tv_b, "A")
            1 -> holder.setText(R.id.tv_b, "B")
            2 -> holder.setText(R.id.tv_b, "C")
            3 -> holder.setText(R.id.tv_b, "D")
        }
        // The gray background is applied first on every bind, and setSelect overwrites it only for
        // chosen rows.
        holder.setBackgroundResource(R.id.tv_b, R.drawable.gray_circle_stroke_bg)
        // Matching is by text (TextUtils.equals, null-safe). A duplicate in mUserAnswer just
        // repeats setSelect, and two options with equal text would both be marked.
        for (s in mUserAnswer) {
            if (TextUtils.equals(s, item)) {
                setSelect(holder)
            }
        }

    }

    // mType: 1 marks the answer as right, 2 as wrong
    private fun setSelect(holder: BaseViewHolder) {
        // Any mType other than 1 or 2 leaves the gray stroke untouched.
        if (mType == 1) {
            holder.setBackgroundResource(R.id.tv_b, R.drawable.green_circle_solid_bg)
            holder.setTextColor(R.id.tv_b, ContextCompat.getColor(context, R.color.green_5ecd64))
            holder.setTextColor(R.id.tv_b_title, ContextCompat.getColor(context, R.color.green_5ecd64))
        } else if (mType == 2) {
            holder.setBackgroundResource(R.id.tv_b, R.drawable.red_circle_solid_bg)
            holder.setTextColor(R.id.tv_b, ContextCompat.getColor(context, R.color.red_f25a5d))
            holder.setTextColor(R.id.tv_b_title, ContextCompat.getColor(context, R.color.red_f25a5d))
        }
    }
}

/*
 * Shows two answer options, A and B, and colours the ones found in userAnswer according to style.
 * A style of 1 gives the correct look in green, 2 gives the selected look in yellow, and any other
 * value leaves every option normal. Each bind resets the row first, then compares the option text
 * with every answer.
 */
package app.ui.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter

/**
 * style picks the highlight look, and userAnswer holds the option texts to highlight.
 */
class QuizOptionAdapter2(data: List<String>?, val style: Int, val userAnswer: List<String>) : BaseQuickImproAdapter<String, BaseViewHolder>(R.layout.rv_quiz_option_item1, data) {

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

        // Reset to the normal background and text colours before matching, because the holder may
        // be recycled from a highlighted row.
        holder.setBackgroundResource(R.id.tvOptionIndex, R.drawable.ic_option_normal)
        resetTextColor(holder, R.id.tvOptionIndex)
        resetTextColor(holder, R.id.tvOptionContent)

        // Matching is by exact text with TextUtils.equals, not by position; if userAnswer holds
        // one string equal to the second option, only row B is styled. A duplicate answer just
        // applies the same style again.
        userAnswer.forEach {
            if (TextUtils.equals(it, item)) {
                applyTextStyle(holder)
            }

        }
    }

    /**
     * Sets the letter background and both text colours together so a styled row stays consistent;
     * a style other than 1 or 2 changes nothing.
     */
    fun applyTextStyle(holder: BaseViewHolder) {
        when(style) {
            1 -> {
                holder.setBackgroundResource(R.id.tvOptionIndex, R.drawable.ic_option_correct)
                holder.setTextColor(R.id.tvOptionIndex, ContextCompat.getColor(context, R.color.colorGreen))
                holder.setTextColor(R.id.tvOptionContent, ContextCompat.getColor(context, R.color.colorGreen))
            }

            2 -> {
                holder.setBackgroundResource(R.id.tvOptionIndex, R.drawable.ic_option_selected)
                holder.setTextColor(R.id.tvOptionIndex, ContextCompat.getColor(context, R.color.colorYellow))
                holder.setTextColor(R.id.tvOptionContent, ContextCompat.getColor(context, R.color.colorYellow))
            }
        }
    }
}

/*
 * Shows up to four answer options lettered A to D by position, highlighting each option whose text
 * appears in userAnswer. optionStyle picks the highlight: 1 uses the main colour and selected
 * background, 2 uses red. Any other value leaves every row in the default look.
 */
package app.ui.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter

class OptionAdapter(
    data: MutableList<String>?,
    private val optionStyle: Int,
    private val userAnswer: List<String?>
) :
    BaseQuickImproAdapter<String, BaseViewHolder>(R.layout.item_option_layout, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content, item)
        // Only positions 0 to 3 get a letter here.
        when (holder.adapterPosition) {
            0 -> holder.setText(R.id.tv_option, "A")
            1 -> holder.setText(R.id.tv_option, "B")
            2 -> holder.setText(R.id.tv_option, "C")
            3 -> holder.setText(R.id.tv_option, "D")
        }
        // The default background and text colours are restored on every bind before any style is
        // applied. This stops a recycled row from keeping a selected look.
        holder.setBackgroundResource(R.id.tv_option, R.drawable.bg_options)
        resetTextColor(holder, R.id.tv_option)
        resetTextColor(holder, R.id.tv_content)
        // Matching is by text; TextUtils.equals treats two nulls as equal, and a duplicate answer
        // only applies the same style again.
        for (answer in userAnswer) {
            if (TextUtils.equals(answer, item)) {
                applyStyle(holder)
            }
        }

    }

    /**
     * Any optionStyle other than 1 or 2 applies nothing, so matched rows keep the defaults set in
     * convert.
     */
    private fun applyStyle(holder: BaseViewHolder) {
        when (optionStyle) {
            1 -> {
                holder.setBackgroundResource(R.id.tv_option, R.drawable.bg_options_selected)
                holder.setTextColor(
                    R.id.tv_option,
                    ContextCompat.getColor(context, R.color.colorMain)
                )
                holder.setTextColor(
                    R.id.tv_content,
                    ContextCompat.getColor(context, R.color.colorMain)
                )
            }
            2 -> {
                holder.setBackgroundResource(R.id.tv_option, R.drawable.item_option_red_background)
                holder.setTextColor(
                    R.id.tv_option,
                    ContextCompat.getColor(context, R.color.colorTextRed)
                )
                holder.setTextColor(
                    R.id.tv_content,
                    ContextCompat.getColor(context, R.color.colorTextRed)
                )
            }

        }
    }

}

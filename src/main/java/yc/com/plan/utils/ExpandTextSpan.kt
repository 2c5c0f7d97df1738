/*
 * Click span on the fold label: it raises the line limit to 100 and replaces the folded text with
 * the full text, rebuilt by buildForumSpans. It is drawn without an underline.
 */
package yc.com.plan.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import yc.com.plan.model.bean.DynamicInfo

class ExpandTextSpan(
    private val view: TextView,
    private val context: Context,
    private val text: String,
    private val dynamicInfo: DynamicInfo
) : ClickableSpan() {
    override fun onClick(we: View) {
        view.maxLines = 100
        val dynamicBuilder =
            DynamicContentSetHelper.buildForumSpans(context, text, dynamicInfo.forum_id)
        view.text = dynamicBuilder
        view.setTag(true)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false//去除下划线
    }
}

/*
 * Click span that opens ModuleDetailActivity for the given id and then runs the callback. It is
 * drawn without an underline.
 */
package yc.com.plan.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import yc.com.plan.ui.activity.ModuleDetailActivity

class ForumClickSpan(
    private val context: Context,
    private val id: Int,
    private val function: () -> Unit
) : ClickableSpan() {
    override fun onClick(view: View) {
        ModuleDetailActivity.start(context, id)
        function.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false//去除下划线
    }
}

/*
 * Click span that opens PersonDynamicActivity for a user id. It is drawn without an underline.
 */
package yc.com.plan.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import yc.com.plan.ui.activity.PersonDynamicActivity

class PersonClickSpan(
    private val context: Context, private val id: Int
) : ClickableSpan() {
    override fun onClick(view: View) {
        PersonDynamicActivity.launcher
            .start(context, id)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false//去除下划线
    }
}

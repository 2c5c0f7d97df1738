/*
 * Click span that opens ModuleDetailActivity for a post's forum. It is drawn without an underline.
 */
package yc.com.plan.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import yc.com.plan.model.bean.DynamicInfo
import yc.com.plan.ui.activity.ModuleDetailActivity

class ForumOpenSpan(
    private val context: Context,
    private val dynamicInfo: DynamicInfo
) : ClickableSpan() {
    override fun onClick(view: View) {
        // forum_id is read from dynamicInfo when the span is clicked, not when it is built.
        ModuleDetailActivity.start(context, dynamicInfo.forum_id)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false//去除下划线
    }
}

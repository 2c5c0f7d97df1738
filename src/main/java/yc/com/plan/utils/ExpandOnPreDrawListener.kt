/*
 * On the first pre-draw after the text is set, folds the text if it runs to six or more lines.
 */
package yc.com.plan.utils

import android.content.Context
import android.view.ViewTreeObserver
import android.widget.TextView

import yc.com.plan.model.bean.DynamicInfo

class ExpandOnPreDrawListener(
    private val view: TextView,
    private val context: Context, private val text: String, private val dynamicInfo: DynamicInfo
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (view.lineCount >= 6) {
            DynamicContentSetHelper.setFoldableText(context, view, text, dynamicInfo)
        }
        // Runs only once; returning true lets the frame draw.
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}

/*
 * Adapts a plain callback to GuideBuilder's visibility listener and fires it only on dismiss.
 */
package app.ui.util

import yc.com.plan.widget.guideview.GuideBuilder

class GuideDismissListener(private val block:()->Unit):GuideBuilder.VisibilityListener{
    override fun onShown() {}
    override fun onDismiss() {
        block()
    }
}

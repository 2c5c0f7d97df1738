/*
 * Configures a GuideBuilder that highlights an anchor view with padding, offsets, shape and
 * corner, adds the given component and attaches a dismiss callback. It does not display anything;
 * the caller uses the returned builder to show the guide.
 */
package app.ui.util

import android.view.View

import app.dialog.item.ItemLayoutProvider

import yc.com.plan.widget.guideview.GuideBuilder
import app.dialog.item.GuideLayout

object GuideHelper {

    /**
     * 创建新手引导
     * @param view 锚点视图
     * @param t 引导说明组件
     * @param block 引导消失时的回调
     * @param padding 目标周围留白
     * @param style 高亮形状：0 圆角矩形，1 圆形
     * @param corner 高亮圆角
     */
    fun <T : ItemLayoutProvider> showGuide(
        view: View,
        t: T,
        block: () -> Unit,
        padding: Int = 10,
        guide_offsetTop: Int = 0,
        guide_offsetBottom: Int = 0,
        style: Int = GuideLayout.ROUNDRECT,
        corner: Int = 0
    ): GuideBuilder {
        val builder = GuideBuilder()
        builder.setTargetView(view)
        builder.setAlpha(150)
        builder.setTargetPadding(padding)// 周围偏移量
        builder.setOffsetTop(guide_offsetTop)
        builder.setOverlayTarget(false)
        builder.setAutoDismiss(false)
        builder.setOffsetBottom(guide_offsetBottom)
        builder.setHighTargetGraphStyle(style)
        builder.setHighTargetCorner(corner)
        // block runs from GuideDismissListener.onDismiss and is not called when the guide is
        // shown.
        builder.setVisibilityListener(GuideDismissListener(block))
        builder.addComponent(t)
        return builder
    }
}

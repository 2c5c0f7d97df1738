/*
 * Requires each view to supply a layout resource id and a view-setup step.
 */
package yc.com.plan.base.view

/**
 *
 * view基类
 */
interface IView {

    fun initViews()

    fun getLayoutId(): Int
}

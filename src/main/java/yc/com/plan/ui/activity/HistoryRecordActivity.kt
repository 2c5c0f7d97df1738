/*
 * Hosts a HistoryRecordFragment and switches its edit mode from the title bar's right-hand text.
 * resetLoad places the fragment under a fixed tag. A click on the right text finds the fragment
 * again by that tag and shows or hides its check bar depending on whether the label reads "编辑".
 * setTitleText changes that label and its colour, so the label alone records which mode is next.
 */
package yc.com.plan.ui.activity

import android.text.TextUtils
import kotlinx.android.synthetic.main.activity_base.*
import app.databinding2.FrameBindingBase
import app.ui.util.clickWithTrigger
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.ui.fragment.HistoryRecordFragment

/**
 * 历史记录
 */

class HistoryRecordActivity : BaseActivity<FrameBindingBase, BasePresenter<*, *>>() {
    /**
     * The same string is used to add the fragment and to look it up, so the two must match.
     */
    private val tag = "javaClass"

    override fun getLayoutId(): Int = R.layout.activity_history_record
    override fun resetLoad() {
        setTitle("历史记录")

        hideDivider()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, HistoryRecordFragment(), tag)
        transaction.commit()
        setupEditListener() // 初始化右上角按钮点击事件
    }

    override fun createPresenter(): BasePresenter<*, *>?=null

    private fun setupEditListener() {
        /**
         * 右上角编辑点击事件
         */
            tv_right_name.clickWithTrigger { _ ->
                val fragment = supportFragmentManager.findFragmentByTag(tag)
                // The text is trimmed before comparing; any label other than "编辑" counts as
                // leaving edit mode.
                if (TextUtils.equals(this.tv_right_name.text.toString().trim(), "编辑")) {
                    // 处理编辑点击事件
                    if (fragment is HistoryRecordFragment) {
                        fragment.showCheckBar()
                    }
                } else {
                    if (fragment is HistoryRecordFragment) {
                        fragment.hideCheckBar()
                    }
                }

            }

    }

    fun setTitleText(name:String) {
        // "编辑" is drawn in dark gray and any other label in the accent colour.
        super.setRightText(name,if (name=="编辑") R.color.dark_gray else R.color.colorAccent)
    }

}

/*
 * Shows the user's comments as three tab pages and needs no presenter. initViews sets the title,
 * hides the divider and builds the pager. setupViewPager pairs the fragment list with the titles
 * from message_array in order, then binds tabLayoutMessage to vpMessage so the tabs follow the
 * pages.
 */
package yc.com.plan.ui.activity

import androidx.fragment.app.Fragment

import app.base.adapter.CommunityPagerAdapter
import app.databinding2.TabPagerBinding
import app.fragment.CommentFragment2

import kotlinx.android.synthetic.main.activity_message.*

import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.ui.fragment.DynamicCommentFragment
import yc.com.plan.ui.fragment.InformationCommentFragment

class CommentActivity :
    BaseActivity<TabPagerBinding, BasePresenter<*, *>>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_message
    }
    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }
    override fun initViews() {

        this.setTitle("我的评论")
        hideDivider()


        setupViewPager()
    }

    /**
     * Filled in setupViewPager; its order must match message_array so each tab title labels the
     * right fragment.
     */
    private lateinit var fragmentList: ArrayList<Fragment>
    fun setupViewPager() {
        val titles = resources.getStringArray(R.array.message_array).toList()
        fragmentList = arrayListOf<Fragment>(
            CommentFragment2(),
            DynamicCommentFragment(),
            InformationCommentFragment(),
        )
        val commonAdapter = CommunityPagerAdapter(fragmentList, titles, supportFragmentManager)
        vpMessage.adapter = commonAdapter
        tabLayoutMessage.setupWithViewPager(vpMessage)

    }



}

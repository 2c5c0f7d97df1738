/*
 * Shows a titled screen with two tabs that page between the comment-list fragment and the
 * reply-list fragment. initViews sets the title, hides the divider and then builds the pager. The
 * tab titles come from a string array and are matched to fragments by index.
 */
package yc.com.plan.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.databinding2.TabPagerBinding
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity
import app.base.adapter.CommunityPagerAdapter
import yc.com.plan.ui.fragment.MessageCommentFragment
import yc.com.plan.ui.fragment.MessageReplyFragment

/**
 * 我的评论
 */
class MessageActivity:BaseActivity<TabPagerBinding, BasePresenter<*, *>>() {
    /**
     * Holds the two pages in tab order; filled in initViewPager before the pager adapter is
     * attached.
     */
    private lateinit var fragmentList: ArrayList<Fragment>

    override fun getLayoutId(): Int {
        return R.layout.activity_message

    }

    override fun initViews() {
        setCenterTitle("我的评论")
        hideDivider()
        initViewPager()
    }

    private fun initViewPager() {
        // Titles are paired with fragmentList by position, so the order of message_array must
        // match the fragment order.
        val list: List<String> = resources.getStringArray(R.array.message_array).toList()
        fragmentList = arrayListOf(MessageCommentFragment(), MessageReplyFragment())
        findViewById<ViewPager>(R.id.vpMessage).adapter = CommunityPagerAdapter(fragmentList, list, supportFragmentManager)
        // Linked after the adapter is set, so the tabs take their labels from the adapter's page
        // titles.
        findViewById<TabLayout>(R.id.tabLayoutMessage).setupWithViewPager(findViewById<ViewPager>(R.id.vpMessage))
    }
}

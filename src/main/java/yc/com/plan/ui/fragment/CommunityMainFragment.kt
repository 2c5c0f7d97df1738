package yc.com.plan.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.base.adapter.CommunityPagerAdapter
import app.databinding2.CollapsingTabBinding
import app.ui.util.clickWithTrigger
import app.viewmodel.UnreadCountViewModel
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import yc.com.plan.R
import yc.com.plan.base.ui.fragment.BaseFragmentNew
import yc.com.plan.model.bean.CommunityMainInfo
import yc.com.plan.state.CommunityMainContent
import yc.com.plan.state.RequestState
import yc.com.plan.ui.activity.ModuleDetailActivity
import yc.com.plan.ui.activity.MyMessageActivity
import yc.com.plan.ui.activity.OfficialMessageActivity
import yc.com.plan.ui.activity.PublishDynamicActivity
import yc.com.plan.ui.dialog.SignFragment
import yc.com.plan.viewmodel.BaseViewModel
import yc.com.plan.viewmodel.CommunityMainViewModel

/**
 * 社区 (Main's tab 2): under its header the boards in a row and the latest official notice, then
 * the dynamics, one CommunityFragment page per title of community_array. Pull to refresh reloads
 * the page on screen; the pages share this fragment's activity-scoped view model.
 */
class CommunityMainFragment : BaseFragmentNew<CommunityMainViewModel, CollapsingTabBinding>() {

    /** The sortType of each page, in the order of community_array. */
    private val sorts = listOf("last_reply_time", "create_time")
    private val pages = ArrayList<CommunityFragment>()

    override fun getLayoutId(): Int = R.layout.fragment_community_main

    override fun createViewModel(): CommunityMainViewModel {
        return ViewModelProvider(
            requireActivity(),
            BaseViewModel.ReflectiveViewModelFactory(CommunityMainViewModel::class.java)
        ).get(CommunityMainViewModel::class.java)
    }

    // Each page loads its own list when it is first shown.
    override fun loadData() {
    }

    override fun resetLoad() {
        val titles = resources.getStringArray(R.array.community_array).toList()
        titles.indices.forEach { pages.add(CommunityFragment.newInstance(sorts[it])) }
        val viewPager = rootView.findViewById<ViewPager>(R.id.viewPager_community)
        viewPager.adapter = CommunityPagerAdapter(pages, titles, childFragmentManager)
        rootView.findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)

        val refreshLayout = rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        refreshLayout.setOnRefreshListener { pages[viewPager.currentItem].reloadFirstPage() }
        viewModel.observeRefreshing().observe(viewLifecycleOwner) { refreshLayout.isRefreshing = it }
        // Pulling refreshes only while the header is fully open; otherwise the pull scrolls it.
        rootView.findViewById<AppBarLayout>(R.id.appbarLayout)
            .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset -> refreshLayout.isEnabled = offset == 0 })

        viewModel.observeCommunityMainState().observe(viewLifecycleOwner) { state ->
            ((state as? RequestState.Success)?.data as? CommunityMainContent.InfoResult)?.let { showHeader(it.info) }
        }
        // A page names another page whose list its praise has changed; that page starts again.
        viewModel.position.observe(viewLifecycleOwner) { pages.getOrNull(it)?.reloadFirstPage() }

        val messageCount = rootView.findViewById<TextView>(R.id.tv_message_count)
        ViewModelProvider(requireActivity())[UnreadCountViewModel::class.java].unReadCount.observe(viewLifecycleOwner) { count ->
            messageCount.visibility = if (count > 0) View.VISIBLE else View.GONE
            messageCount.text = count.toString()
        }
        initListeners()
    }

    private fun initListeners() {
        rootView.findViewById<ImageView>(R.id.iv_message).clickWithTrigger {
            startActivity(Intent(activity, MyMessageActivity::class.java))
        }
        rootView.findViewById<ImageView>(R.id.iv_sign).clickWithTrigger {
            SignFragment().show(childFragmentManager, "")
        }
        rootView.findViewById<ImageView>(R.id.iv_publish).clickWithTrigger {
            // No board yet: the publish screen asks for one.
            PublishDynamicActivity.start(activity, null, null)
        }
        rootView.findViewById<View>(R.id.official_constraintLayout).clickWithTrigger {
            startActivity(Intent(activity, OfficialMessageActivity::class.java))
        }
    }

    /**
     * Fills the header from a page's answer: a card per board, which opens the board, and the
     * title of the latest notice (the notice bar hides when there is none).
     */
    private fun showHeader(info: CommunityMainInfo) {
        val container = rootView.findViewById<LinearLayout>(R.id.child_container)
        container.removeAllViews()
        info.forum?.forEach { forum ->
            val card = LayoutInflater.from(context).inflate(R.layout.rv_cate, container, false)
            card.findViewById<TextView>(R.id.tvName).text = forum.name
            card.findViewById<TextView>(R.id.tvDesc).text = HtmlCompat.fromHtml(
                "<font color='#3A84EE'>${forum.hot}</font>热度 <font color='#3A84EE'>${forum.active}</font>讨论",
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            Glide.with(this).load(forum.icon).circleCrop().into(card.findViewById(R.id.imgIcon))
            card.clickWithTrigger { ModuleDetailActivity.start(context, forum.id) }
            container.addView(card)
        }
        val notice = info.notice?.firstOrNull()
        rootView.findViewById<View>(R.id.official_constraintLayout).visibility = if (notice == null) View.GONE else View.VISIBLE
        rootView.findViewById<TextView>(R.id.tv_message).text = notice?.title
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}

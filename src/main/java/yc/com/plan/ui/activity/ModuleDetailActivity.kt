/*
 * Shows one forum section: a header with its cover, name, counts, a subscribe toggle and a message
 * badge, above tabbed post lists built from ModuleDetailFragment. resetLoad reads forum_id from
 * the intent first, because both the tab fragments and the presenter request depend on it.
 * ModuleIndexPresenter is created with this activity as its MainView. loadPosts sends it forumId,
 * sortType and pageNum. showMainInfo caches the returned forum in dynamicCateInfo, which the
 * publish button and subscribe toggling later read. Selecting a tab updates sortType and calls
 * loadPosts again.
 */
package yc.com.plan.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import app.base.adapter.CommunityPagerAdapter
import app.databinding2.MainBinding
import app.view.MainView
import app.ui.util.StatusBarUtil
import app.ui.util.clickWithTrigger
import kotlinx.android.synthetic.main.activity_module_detail.*
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.DynamicCateInfo
import yc.com.plan.model.bean.ModuleMainInfo
import yc.com.plan.presenter.ModuleIndexPresenter
import yc.com.plan.ui.fragment.ModuleDetailFragment

/**
 * 版块详情
 * [ModuleDetailActivity]
 */
class ModuleDetailActivity : BaseActivity<MainBinding, ModuleIndexPresenter>(), MainView {
    /**
     * Stays null until showMainInfo runs. Before then, publishing passes null name and id, and
     * onSubscribeToggled does nothing.
     */
    private var dynamicCateInfo: DynamicCateInfo? = null
    /**
     * Stays at -1 when the intent has no forum_id extra.
     */
    private var forumId = -1
    /**
     * Matches the sort used by tab 0, so the first request agrees with the initially selected tab.
     */
    private var sortType = "last_reply_time"
    private var pageNum = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_module_detail
    }

    override fun resetLoad() {
        hideDivider()
        StatusBarUtil.setLightStatusBar(false, this)
        // Must be read before initViewPager, since each fragment is created with forumId.
        forumId = intent.getIntExtra("forum_id", -1)

        initViewPager()
        initListeners()
        loadPosts()
    }

    /**
     * Flips the cached subscription state locally instead of reloading. For example, subscribe 0
     * with subscribe_num 5 becomes subscribe 1 with 6.
     */
    override fun onSubscribeToggled() {
        dynamicCateInfo?.let {
            it.subscribe = if (it.subscribe == 1) 0 else 1
            // Runs after the flip on the previous line, so the new state decides between increment
            // and decrement.
            it.subscribe_num = if (it.subscribe == 1) it.subscribe_num + 1 else it.subscribe_num - 1
            tv_num.text =
                "${it.subscribe_num}玩家已加入 | ${it.active}动态 | ${it.name}版块"
            tv_subscribe.isSelected = it.subscribe == 1
            tv_subscribe.text = if (it.subscribe == 1) "已订阅" else "+订阅"

            // Publishes a success marker on this bus key so observers elsewhere can react to the
            // change.
            LiveDataBus.instance.getUnPeekLiveData("dynamic_subscribe_info", String::class.java).value = "dynamic_subscribe_success"
        }
    }

    override fun onError(code: Int, msg: String?) {
        super<MainView>.onError(code, msg)
    }

    override fun isTopViewVisible(): Boolean {
        return false
    }

    override fun onFinish() {
        super<MainView>.onFinish()
    }

    /**
     * A null info leaves the header untouched.
     */
    override fun showMainInfo(info: ModuleMainInfo?) {
        info?.let {
            dynamicCateInfo = it.forum
            it.forum.let { forum ->
                tv_dynamic_nick.text = forum.name
                // Falls back to the default cover image when loading forum.cover fails.
                Glide.with(this)
                    .load(forum.cover)
                    .error(R.mipmap.ic_module_cover_default)
                    .into(iv_person_bg)

                tv_num.text =
                    "${forum.subscribe_num}个小伙伴已加入 | ${forum.active}动态 | ${forum.name}版块"
                tv_subscribe.isSelected = forum.subscribe == 1
                tv_subscribe.text = if (forum.subscribe == 1) "已订阅" else "+订阅"
                val messageCount = it.messageCount
                tv_message_count.text = it.messageCount.toString()
                tv_subscribe.visibility = View.VISIBLE
                iv_message.visibility = View.VISIBLE
                // The count text is set even when the badge is hidden, which happens at zero.
                tv_message_count.visibility = if (messageCount > 0) View.VISIBLE else View.GONE
                val dynamicCount = it.active

            }

        }

    }

    override fun createPresenter(): ModuleIndexPresenter {
        return ModuleIndexPresenter(this, this)
    }

    /**
     * pageNum is never changed in this class, so every request asks for page 1.
     */
    fun loadPosts() {
        (presenter as ModuleIndexPresenter).getModuleIndexInfo(forumId, sortType, pageNum, false)
    }

    private fun initListeners() {
        iv_module_back.clickWithTrigger { finish() }
        iv_publish.clickWithTrigger {
            PublishDynamicActivity.start(this, dynamicCateInfo?.name, dynamicCateInfo?.id)
        }
        viewPager_community.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Any position other than 0 or 1 keeps the previous sortType, but still reloads.
                when (position) {
                    0 -> {
                        sortType = "last_reply_time"
                    }
                    1 -> {
                        sortType = "create_time"
                    }
                }
                loadPosts()
            }
        })
        // The header state is only changed later, through onSubscribeToggled.
        tv_subscribe.clickWithTrigger { (presenter as ModuleIndexPresenter).subscribeModule(forumId) }
        iv_message.clickWithTrigger {
            startActivity(Intent(this, MyMessageActivity::class.java))
        }
    }

    @Suppress("DEPRECATION")
    private fun initViewPager() {
        val tabs = resources.getStringArray(R.array.community_array)
                .toList()
        val fragments: ArrayList<Fragment> = ArrayList()
        // Creates one fragment per tab title. Index 0 sorts by last reply, and every later index
        // sorts by creation time.
        tabs.forEachIndexed { i, _ ->
            val sort = if (i == 0) "last_reply_time" else "create_time"
            fragments.add(ModuleDetailFragment.newInstance(sort, forumId))
        }
        val adapter = CommunityPagerAdapter(fragments, tabs, supportFragmentManager)

        viewPager_community.adapter = adapter
        // The tab labels come from the adapter's titles, built from community_array.
        tabLayout.setupWithViewPager(viewPager_community)
    }

    companion object Starter {
        /**
         * forumId is nullable; when it is null or absent, resetLoad falls back to -1.
         */
        fun start(context: Context?, forumId: Int?) {
            val intent = Intent(context, ModuleDetailActivity::class.java).apply {
                putExtra("forum_id", forumId)
            }
            context?.startActivity(intent)
        }
    }

}

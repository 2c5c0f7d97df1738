/*
 * Shows exchange records in a tabbed ViewPager and uses no presenter. The pages come from the
 * exchange_array resource, with one ExchangeRecordFragment per entry that receives its index. The
 * right-hand title text acts as a toggle for the page at index 1. When it reads "编辑" that page's
 * check bar is shown, and otherwise it is hidden. Selecting page 0 clears the text. resetLoad
 * calls initViewPager before initListeners, because the click handler uses commonAdapter.
 */
package yc.com.plan.ui.activity

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.base.adapter.CommunityPagerAdapter
import app.databinding2.TabPagerBase
import app.ui.util.clickWithInterval
import com.google.android.material.tabs.TabLayout
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.ui.fragment.ExchangeRecordFragment

/**
 * 兑换记录
 */
class ExchangeRecordActivity : BaseActivity<TabPagerBase, BasePresenter<*, *>>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_collect
    }

        /**
         * Assigned in initViewPager. Reading it before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var commonAdapter: CommunityPagerAdapter

    // Lazily filled cache of looked-up views, keyed by view id
    private var viewCache: HashMap<Int, View?>? = null

    fun getViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun resetLoad() {
        setTitle("兑换记录")
        hideDivider()
        initViewPager()
        initListeners()
    }

    /**
     * No presenter exists, so this activity requests no data itself.
     */
    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    fun initListeners() {
        (getViewById(R.id.tv_right_name) as TextView).clickWithInterval {
            // An empty right text means the click does nothing. The text is empty, for example,
            // after page 0 is selected and updateTitle("") runs.
            var strRight = (getViewById(R.id.tv_right_name) as TextView).text.toString().trim()
            if (strRight.isEmpty()) {
                return@clickWithInterval
            }
            // Only page index 1 reacts, on both branches. The click never changes the text itself.
            // The cast holds because every page built in initViewPager is an
            // ExchangeRecordFragment.
            if ((getViewById(R.id.tv_right_name) as TextView).text.toString().trim() == "编辑") {
                if ((getViewById(R.id.viewPager) as ViewPager).currentItem == 1) {
                    (commonAdapter.getItem((getViewById(R.id.viewPager) as ViewPager).currentItem) as ExchangeRecordFragment).showCheckBar();
                }
            } else {
                if ((getViewById(R.id.viewPager) as ViewPager).currentItem == 1) {
                    (commonAdapter.getItem((getViewById(R.id.viewPager) as ViewPager).currentItem) as ExchangeRecordFragment).hideCheckBar()
                }
            }
        }
        (getViewById(R.id.viewPager) as ViewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only page 0 clears the right text. Selecting any other page leaves it as it is.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    updateTitle("")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    fun initViewPager() {
        // The array length sets the page count. For example, a 3-entry array gives fragments with
        // indices 0, 1 and 2, with tab labels in the same order.
        val titlesTemp = resources.getStringArray(R.array.exchange_array)
        val labels = titlesTemp.toList();
        val listFragment = ArrayList<Fragment>()
        for (i in labels.indices) {
            listFragment.add(ExchangeRecordFragment.newInstance(i))
        }
        commonAdapter = CommunityPagerAdapter(listFragment, labels, supportFragmentManager)
        val viewPager = getViewById(R.id.viewPager) as ViewPager;
        viewPager.adapter = commonAdapter
        (getViewById(R.id.tabLayout) as TabLayout).setupWithViewPager(getViewById(R.id.viewPager) as ViewPager)
    }

    /**
     * "编辑" is drawn in color_text_main. Any other text, including "", is drawn in
     * color_text_secondary.
     */
    fun updateTitle(name: String) {
        super.setRightText(name, if ((name == "编辑")) R.color.color_text_main else R.color.color_text_secondary)
    }
}

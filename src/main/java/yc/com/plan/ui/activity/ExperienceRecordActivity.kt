/*
 * Shows experience records in tabs, one ExperienceRecordFragment per entry of the experience_array
 * string array. A ViewPager links the tabs and pages, and the array entries serve as the tab
 * titles. The activity has no presenter.
 */
package yc.com.plan.ui.activity

import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.ViewPager
import app.base.adapter.CommunityPagerAdapter
import app.databinding2.TabHostBaseBinding
import app.fragment.ExperienceRecordFragment
import com.google.android.material.tabs.TabLayout
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity

class ExperienceRecordActivity : BaseActivity<TabHostBaseBinding,BasePresenter<*, *>>() {
    override fun getLayoutId(): Int = R.layout.activity_experience_record
    override fun resetLoad() {
        setTitle("经验记录")
        val tv = findViewById<TextView>(R.id.tv_tint_title)
        // The HTML markup colours only the "7" in the notice.
        tv.text = HtmlCompat.fromHtml("仅显示最近<font color='#3A84EE'>7</font>天的经验记录", HtmlCompat.FROM_HTML_MODE_COMPACT)
        setupViewPager()
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    fun setupViewPager() {
        val categories =  resources.getStringArray(R.array.experience_array).toList()
        val experienceRecordFragment = ArrayList<ExperienceRecordFragment>()
        for (index in categories.indices){
            // Fragments are numbered from 1, so with three entries the tabs receive 1, 2 and 3.
            experienceRecordFragment.add(ExperienceRecordFragment.newInstance(index+1))
        }
        val pagerAdapter = CommunityPagerAdapter(experienceRecordFragment, categories, supportFragmentManager)
        findViewById<ViewPager>(R.id.experience_viewpager).adapter = pagerAdapter
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.experience_viewpager))
        // A limit of size-1 keeps every page alive; with three categories the limit is 2, so no
        // tab's fragment is dropped when the user switches.
        findViewById<ViewPager>(R.id.experience_viewpager).offscreenPageLimit = categories.size-1
    }

}

/*
 * Shows video course lists as swipeable tabs. It creates one CourseListFragment per entry in
 * course_array, passing the entry's index, and opens on the tab given by the "pos" extra. No
 * presenter is used.
 */
package yc.com.plan.ui.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.base.adapter.CommunityPagerAdapter
import app.databinding2.TabPagerBaseBinding
import app.fragment.CourseListFragment
import kotlinx.android.synthetic.main.activity_more_course.*
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity

/**
 * 视频课程
 * [MoreCourseActivity]
 */
class MoreCourseActivity : BaseActivity<TabPagerBaseBinding, BasePresenter<*, *>>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_more_course
    }

    override fun initViews() {
        setTitle("视频课程")
        hideDivider()
        initViewPager()
    }

    /**
     * This screen makes no requests of its own; each fragment loads its own list.
     */
    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    @Suppress("DEPRECATION")
    private fun initViewPager() {
        val pos = intent.getIntExtra("pos", 0)
        val mTitle = resources.getStringArray(R.array.course_array).toList()
        val mFragments = ArrayList<Fragment>()
        for (i in mTitle.indices) {
            mFragments.add(CourseListFragment.newInstance(i))
        }
        val mPagerAdapter = CommunityPagerAdapter(mFragments, mTitle, supportFragmentManager)
        viewpager_more_course.adapter = mPagerAdapter
        // Keeps every page alive once created. For example, 4 titles give a limit of 3, so
        // switching tabs does not recreate fragments.
        viewpager_more_course.offscreenPageLimit = mTitle.size - 1
        // Must be set after the adapter is attached; ViewPager clamps an out-of-range pos to the
        // valid pages.
        viewpager_more_course.currentItem = pos
        tabLayout_more_course.setupWithViewPager(viewpager_more_course)
    }

    companion object Starter {
        /**
         * pos defaults to 0, the first tab.
         */
        fun start(context: Context?, pos: Int = 0) {
            val intent = Intent(context, MoreCourseActivity::class.java).apply {
                putExtra("pos", pos)
            }
            context?.startActivity(intent)
        }
    }
}

/*
 * Shows the exam entries from its arguments one per ViewPager page, with a header text view that
 * tracks the current page's type name. newInstance stores the list under "examInfos". initViews
 * reads it, shows an empty-state view when there is nothing to page through, and otherwise fills
 * titleList and sets the adapter. It then registers a listener that looks up titleList by page
 * index, so the titles and the adapter must follow the same order.
 */
package yc.com.plan.ui.fragment

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.fragment.BaseFragment
import yc.com.plan.model.bean.ExamInfo
import yc.com.plan.ui.adapter.AnswerAdapter

/**
 * 答错的题目的Fragment
 */
class AnswerErrorFragment : BaseFragment<BasePresenter<*, *>>() {

    /**
     * Filled only in initViews from the arguments and left null when the factory received a null
     * list.
     */
    private var examInfos: List<ExamInfo>? = null

    override fun lazyLoad() {

    }

    override fun initViews() {
        arguments?.let {
            examInfos =
                it.getParcelableArrayList<ExamInfo>("examInfos")
        }
        // Null and zero-length lists both end here, which keeps the get(0) in initViewPager from
        // running on an empty title list.
        if (examInfos.isNullOrEmpty()){
            requireView().findViewById<FrameLayout>(R.id.fl_empty_container)
                .addView(createEmptyView("没有做对的题目，再接再厉哦！"))
        }else{
            initViewPager()
        }
        initListener()
    }

    private fun initListener() {
        requireView().findViewById<ViewPager>(R.id.viewpager_content).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Each selected index maps to the title at the same index, because the adapter and
                // titleList were both built from examInfos in order.
                requireView().findViewById<TextView>(R.id.tv_answer_type).text = "[${titleList?.get(position)}]"
            }

        })
    }

    /**
     * Built by initViewPager with exactly one string per exam entry. It stays null when the empty
     * branch was taken.
     */
    private var titleList: ArrayList<String>? = null

    private fun initViewPager() {
        examInfos?.let {
            titleList = arrayListOf()
            // Titles are collected in list order, one per entry, empty when type_name is missing.
            it.forEach {
                titleList?.let { tl ->
                    tl.add(it.type_name ?: "")
                }
            }
            // The adapter receives the whole list plus the value 2 as its third argument.
            requireView().findViewById<ViewPager>(R.id.viewpager_content).adapter = AnswerAdapter(activity, it, 2)

            // The ViewPager opens on page 0 without calling onPageSelected, so the header is set
            // from the first title here.
            requireView().findViewById<TextView>(R.id.tv_answer_type).text = "[${titleList?.get(0)}]"
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_answer_detail


    companion object {
        /**
         * Instances come from this factory; the list is stored under
         * "examInfos", the key initViews reads.
         */
        fun newInstance(
            examInfos: List<ExamInfo>?
        ): AnswerErrorFragment {
            return AnswerErrorFragment().apply {
                arguments = Bundle().apply {
                    // The list must really be an ArrayList for this cast to succeed; a null list
                    // skips putting the key entirely.
                    examInfos?.let { putParcelableArrayList("examInfos", it as ArrayList<ExamInfo>) }
                }
            }
        }
    }
}

/*
 * Pages through the exam entries handed in through the arguments, with a ViewPager, and shows the
 * current entry's type name in brackets in a header text view. newInstance puts the list in a
 * Bundle. initViews reads it back, then either adds an empty-state view or builds the titles and
 * the adapter, and last attaches a page listener. titleList is shared between initViewPager, which
 * fills it, and the listener, which reads it on each page change.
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
 * 答对的题目的Fragment
 */
class AnswerCorrectFragment : BaseFragment<BasePresenter<*, *>>() {

    /**
     * Null until initViews runs, and still null afterwards when newInstance was given null,
     * because then no key is written.
     */
    private var examInfos: List<ExamInfo>? = null

    override fun initViews() {
        arguments?.let {
            val param =
                it.getParcelableArrayList<ExamInfo>("examInfos")
            examInfos = param
        }
        // A null list and an empty list both take the empty-state branch, so initViewPager and its
        // get(0) only run with at least one entry.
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
                // The page position indexes titleList directly, since titles were added in adapter
                // order; selecting page 2 shows the third entry's type_name.
                requireView().findViewById<TextView>(R.id.tv_answer_type).text = "[${titleList?.get(position)}]"
            }

        })
    }

    private var titleList: ArrayList<String>? = null

    private fun initViewPager() {
        examInfos?.let {
            titleList = arrayListOf()
            // Page titles follow list order; entries whose type_name is null add an empty title.
            it.forEach {
                titleList?.let { tl ->
                    it.type_name?.let {
                        tl.add(it)
                    } ?: tl.add("")
                }
            }
            // The adapter gets the same list and 1 as its third argument.
            requireView().findViewById<ViewPager>(R.id.viewpager_content).adapter = AnswerAdapter(activity, it, 1)

            // The first page is shown without a selection event, so its title is set here by hand.
            requireView().findViewById<TextView>(R.id.tv_answer_type).text = "[${titleList?.get(0)}]"
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_answer_detail

    override fun lazyLoad() {

    }

    companion object {
        fun newInstance(
            examInfos: List<ExamInfo>?
        ): AnswerCorrectFragment {
            return AnswerCorrectFragment().apply {
                arguments = Bundle().apply {
                    // The cast requires the caller's list to actually be an ArrayList, otherwise
                    // it throws ClassCastException.
                    examInfos?.let { putParcelableArrayList("examInfos", it as ArrayList<ExamInfo>) }
                }
            }
        }
    }
}

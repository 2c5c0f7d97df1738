/*
 * Pages through a list of ExamInfo passed as fragment arguments, using AnswerAdapter in mode 2,
 * and shows the current page's type name in brackets above the pager. newInstance puts the list
 * under "examInfos". resetLoad reads it back and either adds an empty-state view to
 * fl_empty_container or builds labels and adapter in setupAnswerPager, then attaches the listener
 * that updates the label. Views come from findViewCached, cleared in onDestroyView. The fragment
 * creates no view model and its loading hooks are empty.
 */
package app.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.databinding2.BaseFramePagerBinding
import yc.com.plan.R
import yc.com.plan.base.ui.fragment.BaseFragmentNew
import yc.com.plan.model.bean.ExamInfo
import yc.com.plan.ui.adapter.AnswerAdapter
import yc.com.plan.viewmodel.BaseViewModel

/**
 * 按题目分页显示答题内容（AnswerAdapter 模式 2）
 */
class AnswerFragmentType2 : BaseFragmentNew<BaseViewModel<*, *>?, BaseFramePagerBinding>() {
    /**
     * Read from the "examInfos" argument; a null or empty value means the empty-state view is
     * shown instead of the pager.
     */
    private var examInfos: List<ExamInfo>?=null
    /**
     * One label per ExamInfo in list order; stays null when the list is null or empty.
     */
    private var typeNames: ArrayList<String>? = null
    /**
     * Keyed by view id; holds views found in the current view hierarchy only.
     */
    private val viewCache = HashMap<Int, View?>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_answer_detail
    }

    override fun createViewModel(): BaseViewModel<*, *>? {
        return null
    }

    /**
     * examInfos must be loaded before the branch, and the listener is attached whichever branch
     * runs.
     */
    override fun resetLoad() {
        val data = arguments
        if (data != null) {
            examInfos = data.getParcelableArrayList("examInfos")
        }

        if (examInfos==null||examInfos!!.isEmpty()){
            val view= findViewCached(R.id.fl_empty_container)as FrameLayout
            view.addView(createEmptyView("没有做对的题目，再接再厉哦！"))
        }else{
            setupAnswerPager()
        }
        setupPageListener()
    }

    /**
     * Updates tv_answer_type on each selection; the first page's label is set separately in
     * setupAnswerPager because no selection event fires for it.
     */
    fun setupPageListener() {
        val pager= findViewCached(R.id.viewpager_content)as ViewPager
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                val textView= findViewCached(R.id.tv_answer_type)as TextView
                // Indices stay aligned with pages because every ExamInfo adds one entry to typeNames.
                textView.text="[${typeNames?.get(position)}]"
            }



        })
    }


    @SuppressLint("SetTextI18n")
    fun setupAnswerPager() {
        if (examInfos!=null){
            // Reassigned on each call, so labels from an earlier call are not kept.
            typeNames=ArrayList()
            examInfos!!.forEach {
                // A missing type_name is recorded as "" rather than skipped; for types "X", null
                // the labels are "[X]" and "[]".
                if (it.type_name!=null){
                    typeNames?.add(it.type_name!!)
                } else {
                    typeNames?.add("")
                }
            }
            // Created after the labels so pager pages and typeNames share one source list.
            val adapter= AnswerAdapter(activity, examInfos!!, 2)
            val pager= findViewCached(R.id.viewpager_content)as ViewPager
            pager.adapter=adapter
            val type= findViewCached(R.id.tv_answer_type)as TextView
            // typeNames has one entry per ExamInfo, so get(0) is present for a non-empty list.
            type.text="[${typeNames?.get(0)}]"
        }
    }

    /**
     * Clearing after super.onDestroyView drops references to views of the torn-down hierarchy.
     */
    override fun onDestroyView() {

        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Returns null when the fragment has no view yet; that null is cached but retried on the next
     * call, since only non-null entries short-circuit the lookup.
     */
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id) //从view中查找id对应的视图控件的实例
            viewCache[id] = view
        }
        return view
    }



    override fun loadData() {

    }


    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    companion object {
        /**
         * A null list stores no key, which later shows the empty view; a non-null list must be an
         * ArrayList for the cast to succeed.
         */
        fun newInstance(infos: List<ExamInfo>?): AnswerFragmentType2 {
            val bundle = Bundle()
            if (infos != null) {
                bundle.putParcelableArrayList("examInfos", infos as java.util.ArrayList<out Parcelable?>)
            }

            val fragment = AnswerFragmentType2()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}

/*
 * Shows a course's sections in a RecyclerView for StudyDetailActivity. The activity pushes data in
 * through showSections and refreshItem, and taps go back out through playSection. initViews must
 * run first, since the other methods use the adapter and views it sets up. A loading view stays
 * visible until showSections hides it. The adapter tracks the playing section through its own
 * currentPosition and isCurrent flags, while this fragment's currentPosition only drives
 * scrolling.
 */
package app.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import yc.com.plan.base.ui.fragment.BaseMvpFragment
import app.databinding2.LoadingListBaseBinding
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.ui.activity.StudyDetailActivity
import yc.com.plan.ui.adapter.SectionDetailAdapter
import yc.com.plan.ui.view.DefaultLoadingView
import yc.com.plan.utils.Preference

class SectionDetailFragment : BaseMvpFragment<BasePresenter<*, *>, LoadingListBaseBinding>() {

    override fun getLayoutId() = R.layout.fragment_detail_section

    private lateinit var sectionDetailAdapter: SectionDetailAdapter

    /**
     * Stored preference flag; showSections scrolls to the current section only when it is true.
     */
    private var isShowGuide by Preference("show_study_detail_guide", false)

    var currentPosition = 0

    override fun initViews() {
        setupRecyclerView()
        view!!.findViewById<DefaultLoadingView>(R.id.dlvFragmentSection).showLoading()
    }

    fun initListeners() {

    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.rvFragmentSection).layoutManager = linearLayoutManager
        sectionDetailAdapter = SectionDetailAdapter(null)
        view!!.findViewById<RecyclerView>(R.id.rvFragmentSection).adapter = sectionDetailAdapter
        // A tap on the already-current row does nothing. Otherwise, with current 2 and tap 5, row
        // 5 is flagged current, row 2 is unflagged, both rows are redrawn, and the activity plays
        // row 5. The host must be StudyDetailActivity, or the cast throws.
        sectionDetailAdapter.setOnItemClickListener { _, _, position ->
            if (position == sectionDetailAdapter.currentPosition) return@setOnItemClickListener
            val item = sectionDetailAdapter.getItem(position)
            item.isCurrent = true
            //把之前的章节设置非当前章节
            sectionDetailAdapter.getItem(sectionDetailAdapter.currentPosition).isCurrent = false
            sectionDetailAdapter.notifyItemChanged(sectionDetailAdapter.currentPosition)
            //把改刷新的章节刷新
            sectionDetailAdapter.notifyItemChanged(position)
            (activity as StudyDetailActivity).playSection(item)
        }
    }

    fun refreshItem(currentPosition: Int?) {
        // Null or negative positions, such as -1, are ignored.
        if (currentPosition != null && currentPosition >= 0)
        sectionDetailAdapter.updateProgressAt(currentPosition, sectionDetailAdapter.getItem(currentPosition))
    }

    fun showSections(sectionInfos: List<SectionInfo>?, currentPosition: Int, needScroll: Boolean) {
        view!!.findViewById<DefaultLoadingView>(R.id.dlvFragmentSection).hideLoading()
        sectionDetailAdapter.setList(sectionInfos)
        // Kept so scrollToCurrent can return to this position later.
        this.currentPosition = currentPosition
        if (isShowGuide && needScroll) {
            //平滑滚动到当前位置
            view!!.findViewById<RecyclerView>(R.id.rvFragmentSection).smoothScrollToPosition(currentPosition)
        }
    }

    fun scrollToCurrent() {
        view!!.findViewById<RecyclerView>(R.id.rvFragmentSection).smoothScrollToPosition(currentPosition)
    }
}

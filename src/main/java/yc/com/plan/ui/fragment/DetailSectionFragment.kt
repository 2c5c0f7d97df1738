/*
 * Lists the sections of a course and tracks which one is current. A click moves the current flag
 * from the old row to the new one, redraws both rows and passes the section to the hosting
 * StudyDetailActivity. The host supplies the list through setData, which also dismisses the
 * indicator shown in initViews.
 */
package yc.com.plan.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_detail_section.*
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.fragment.BaseFragment
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.ui.activity.StudyDetailActivity
import yc.com.plan.ui.adapter.SectionDetailAdapter

class DetailSectionFragment : BaseFragment<BasePresenter<*, *>>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_section
    }

    override fun initViews() {
        initRecyclerView()
        dlvFragmentSection.show()
    }

    override fun lazyLoad() {
    }

    private lateinit var sectionDetailAdapter: SectionDetailAdapter
    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        rvFragmentSection.layoutManager = layoutManager
        sectionDetailAdapter = SectionDetailAdapter(null)
        rvFragmentSection.adapter = sectionDetailAdapter
        sectionDetailAdapter.setOnItemClickListener { _, _, position ->
            if (position == sectionDetailAdapter.currentSelect) {
                return@setOnItemClickListener
            }
            val sectionInfo = sectionDetailAdapter.getItem(position)
            sectionInfo?.current = true
            // Reads the old selection from the adapter's currentSelect before any redraw and
            // clears its flag.
            val old = sectionDetailAdapter.getItem(sectionDetailAdapter.currentSelect)
            old?.current = false
            sectionDetailAdapter.notifyItemChanged(sectionDetailAdapter.currentSelect)
            sectionDetailAdapter.notifyItemChanged(position)
            (activity as StudyDetailActivity).setData(sectionInfo)
        }
    }

    /**
     * Rebinds the row by putting its own item back in place; a null or negative position is
     * ignored.
     */
    fun notifyItemChanged(position: Int?) {
        if (position != null && position >= 0) {
            sectionDetailAdapter.updateItem(position, sectionDetailAdapter.getItem(position))
        }
    }

    /**
     * By default the list is replaced without scrolling; index is used only when isScroll is true.
     */
    fun setData(section: List<SectionInfo>?, index: Int = 0, isScroll: Boolean = false) {
        dlvFragmentSection.dismiss()
        sectionDetailAdapter.setNewInstance(section)
        if (isScroll) {
            rvFragmentSection.smoothScrollToPosition(index)
        }
    }
}

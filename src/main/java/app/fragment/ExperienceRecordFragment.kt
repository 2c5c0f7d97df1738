/*
 * Lists experience records in a refreshable list. onPreInit creates a CoinRecordPresenter and
 * reads the type argument, and loadData asks the presenter for records of that type. The presenter
 * answers through the ExperienceView callbacks, which pass results to onDataLoaded and errors to
 * loadDataError of CommonRefreshFragment. The same type value is handed to the adapter.
 */
package app.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ExperienceRecordAdapter
import app.view.ExperienceView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.base.ui.fragment.CommonRefreshFragment
import yc.com.plan.model.bean.ExperienceRecordInfo
import yc.com.plan.presenter.CoinRecordPresenter

class ExperienceRecordFragment : CommonRefreshFragment<ExperienceRecordInfo, CoinRecordPresenter>(), ExperienceView {
    /**
     * Nullable because arguments?.getInt yields null when the fragment has no arguments bundle.
     */
    private var type: Int? = 0

    override fun loadData() {
        presenter?.loadExperienceRecord(type)
    }

    override fun onError(code: Int, message: String) {
        super.onError(code, message)
        loadDataError(code, message)
    }

    override fun createAdapter(): BaseQuickAdapter<ExperienceRecordInfo, BaseViewHolder> = ExperienceRecordAdapter(null, type)

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(activity)

    override fun showExperienceRecords(list: MutableList<ExperienceRecordInfo>) {
        // The empty message is set before the list is handed over, so it is in place if the list
        // is empty.
        emptyText = "暂无经验记录"
        onDataLoaded(list)
    }

    /**
     * History results are ignored by this screen.
     */
    override fun showExperienceHistory(list: MutableList<ExperienceRecordInfo>) {
    }

    override fun onPreInit() {
        presenter = CoinRecordPresenter(activity, this)
        // A missing "type" key gives 0, and a missing bundle gives null.
        type = arguments?.getInt("type", 0)
    }

    companion object {
        fun newInstance(type: Int): ExperienceRecordFragment {
            return ExperienceRecordFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }
}

/*
 * Shows a pull-to-refresh list of experience records whose query depends on the integer "type"
 * stored by newInstance. initViews creates the CoinRecordPresenter, reads the type and builds the
 * RecyclerView adapter and refresh listener. lazyLoad then starts the first load by turning the
 * spinner on and posting onRefresh. Each load passes from onRefresh to getData to the presenter's
 * getExperienceRecord, which answers through showExperienceRecordList or onError, and both of
 * these turn the spinner off.
 */
package yc.com.plan.ui.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.base.ui.fragment.BaseFragment
import yc.com.plan.contract.CoinRecordContract
import yc.com.plan.model.bean.ExperienceRecordInfo
import yc.com.plan.presenter.CoinRecordPresenter
import yc.com.plan.ui.adapter.ExperienceRecordAdapter

/**
 * Instances should be created through newInstance, which always stores the "type" argument; the
 * public no-arg constructor exists for the framework to recreate the fragment.
 */
class ExperienceRecordFragment constructor(): BaseFragment<CoinRecordPresenter>(), CoinRecordContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Stays 0 until initViews runs. It becomes null only when the fragment has no arguments, since
     * getInt falls back to 0 for a missing key.
     */
    private var type: Int? = 0

    private lateinit var experienceRecordAdapter: ExperienceRecordAdapter

    companion object {
        fun newInstance(type: Int): ExperienceRecordFragment {
            val fragment = ExperienceRecordFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_view
    }

    /**
     * The spinner is set by hand because setting isRefreshing does not call onRefresh. post runs
     * the load later on the view's queue rather than inside lazyLoad.
     */
    override fun lazyLoad() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).post { onRefresh() }
    }

    override fun initViews() {
        mPresenter = CoinRecordPresenter(activity, this)

        // Must run before initRecyclerview, which passes type into the adapter constructor.
        type = arguments?.getInt("type", 0)

        initRecyclerview()
        initListener()
    }

    private fun initListener() {
        // The colour is applied only while the fragment is attached to an activity.
        activity?.let { requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeColors(ContextCompat.getColor(it, R.color.blue_3A84EE)) }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)
    }

    private fun getData() {
        mPresenter?.getExperienceRecord(type)
    }

    /**
     * Assumes the host activity is a BaseActivity; any other host makes this cast throw.
     */
    override fun showLoading() {
        (activity as BaseActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as BaseActivity).hideLoading()
    }

    private fun initRecyclerview() {
        val layoutManager = LinearLayoutManager(activity)

        requireView().findViewById<RecyclerView>(R.id.recyclerView_common).layoutManager = layoutManager

        experienceRecordAdapter = ExperienceRecordAdapter(null, type)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_common).adapter = experienceRecordAdapter
    }

    override fun showCoinRecordList(data: MutableList<ExperienceRecordInfo>?) {
    }

    override fun showExperienceRecordList(data: MutableList<ExperienceRecordInfo>?) {
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false

        // A null or empty reply clears the adapter and swaps in an empty view with the no-records
        // text, so rows from an earlier load do not remain.
        if (null == data || data.size == 0) {
            experienceRecordAdapter.setNewInstance(null)
            experienceRecordAdapter.setEmptyView(createEmptyView("暂无经验记录"))
        } else {
            experienceRecordAdapter.setNewInstance(data)
        }
    }

    override fun onError(code: Int, errMsg: String?) {
        super.onError(code, errMsg)
        // Only code -1 gets a retry view, and its click reruns getData without turning the spinner
        // on. Other codes get only the superclass handling.
        if (code == -1) {
            experienceRecordAdapter.setEmptyView(createNetErrorView {
                getData()
            })
        }
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
    }

    override fun onRefresh() {
        getData()
    }
}

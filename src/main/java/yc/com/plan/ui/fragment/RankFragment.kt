/*
 * Shows one ranking list whose type comes from the fragment arguments. RankPresenter loads the
 * data for that type and reports back through showRank or onError. Both callbacks stop the swipe
 * refresh spinner and update a RankAdapter list. showRank also pushes the data into an
 * activity-scoped RankViewModel bound to the layout. Loading starts in lazyLoad, on
 * pull-to-refresh, or from the network error retry view.
 */
package yc.com.plan.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_rank_detail.*
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.base.ui.fragment.BaseMvpFragment
import app.databinding2.RankBaseBinding
import yc.com.plan.model.bean.RankInfoWrapper
import yc.com.plan.presenter.RankPresenter
import yc.com.plan.ui.adapter.RankAdapter
import app.view.RankView
import app.viewmodel.RankViewModel

class RankFragment : BaseMvpFragment<RankPresenter, RankBaseBinding>(), RankView {

    private lateinit var rankViewModel: RankViewModel
    /**
     * This is null when the fragment has no arguments. When arguments exist but no type was put,
     * it is 0, because getInt defaults to 0.
     */
    private var rankType: Int? = 0
    private lateinit var rankAdapter: RankAdapter
    override fun getLayoutId(): Int = R.layout.fragment_rank_detail
    override fun initViews() {
        rankViewModel = ViewModelProvider(requireActivity()).get(RankViewModel::class.java)
        dataBinding.setLifecycleOwner(viewLifecycleOwner)
        presenter = RankPresenter(activity, this)
        // This must run before setupRecyclerView, which hands rankType to the adapter.
        rankType = arguments?.getInt("type")
        rankType?.let { dataBinding.setPosition(it) }
        activity?.let { swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(it, R.color.colorPrimary)) }
        // The spinner is on from the start; showRank and onError turn it off once a load finishes.
        swipeRefreshLayout.isRefreshing = true
        swipeRefreshLayout.setOnRefreshListener { loadRankData() }
        setupRecyclerView()
    }


    override fun lazyLoad() {
        // Posting to the refresh layout's queue defers the first load until after the view's
        // pending work has run.
        swipeRefreshLayout.post {
            loadRankData()
        }
    }

    override fun showRank(data: RankInfoWrapper) {
        setMyRankVisible(true)
        rank_constraintLayout.visibility = View.VISIBLE
        // The view model gets the new data before it is bound, so the binding reads the current
        // ranking.
        rankViewModel.setRankData(data)
        dataBinding.setViewModel(rankViewModel)
        val list = data.list
        // A null or empty list clears the rows and shows the no-ranking empty view instead.
        if (list.isNullOrEmpty()) {
            rankAdapter.setNewData(null)
            rankAdapter.setEmptyView(createEmptyView("暂无排行"))
        } else {
            rankAdapter.setNewData(list)
        }
        swipeRefreshLayout.apply {
            if (isRefreshing) {
                isRefreshing = false
            }
        }

    }

    override fun onError(id: Int, msg: String?) {
        super.onError(id, msg)
        rank_constraintLayout.visibility = View.VISIBLE
        // Only id -1 hides the user's own rank and replaces the empty view with a retry view.
        // Other errors leave the current rows as they are.
        if (id == -1) {
            setMyRankVisible(false)
            rankAdapter.setEmptyView(createNetErrorView {
                loadRankData()
            })

        }
        swipeRefreshLayout.apply {
            if (isRefreshing) {
                isRefreshing = false
            }
        }
    }

    override fun onFinish() {
        super.onFinish()

    }

    /**
     * All four views follow one flag: true makes them VISIBLE, false makes them GONE so they take
     * no space.
     */
    fun setMyRankVisible(isVisibly: Boolean) {
        my_rank_constraintlayout.visibility = if (isVisibly) View.VISIBLE else View.GONE
        tv_rank_rank.visibility = if (isVisibly) View.VISIBLE else View.GONE
        tv_rank_rank_name.visibility = if (isVisibly) View.VISIBLE else View.GONE
        tv_rank_active_value.visibility = if (!isVisibly) View.GONE else View.VISIBLE
    }


    /**
     * 加载排行榜单
     */
    fun loadRankData() {
        // The possibly null type goes straight to the presenter, and results return through
        // showRank or onError.
        presenter?.loadRankingList(rankType)
    }


    /**
     * 设置列表
     */
    fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        recyclerView_common.layoutManager = layoutManager
        rankAdapter = RankAdapter(null, rankType);
        recyclerView_common.adapter = rankAdapter;
    }


    override fun showLoading() {
        (activity as BaseActivity<*, *>).showLoading()
    }

    override fun hideLoading() {
        (activity as BaseActivity<*, *>).hideLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the type under the "type" key that initViews reads back.
         */
        fun newInstance(type: Int): RankFragment {
            val fragment = RankFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }


}

/*
 * Lists dynamic categories passed in through the arguments and hands the tapped category's id and
 * name back to the hosting DynamicModuleActivity. initViews builds the adapter first, because the
 * click listener and the list update both use the lateinit adapter. The list stays empty unless
 * the "status" argument is 1.
 */
package yc.com.plan.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import yc.com.plan.base.ui.fragment.BaseMvpFragment
import app.databinding2.RefreshListBinding4
import app.ui.adapter.DynamicCateAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.DynamicCateInfo
import yc.com.plan.ui.activity.DynamicModuleActivity

/**
 * 搜索模块
 */
class ModuleSearchFragment : BaseMvpFragment<BasePresenter<*, *>, RefreshListBinding4>() {


    private lateinit var dynamicModuleAdapter: DynamicCateAdapter//动态 发动态 动态模块适配器
    /**
     * Read from the "cates" argument only when "status" is 1; otherwise it stays null and the
     * empty view is shown.
     */
    private var cates: ArrayList<DynamicCateInfo>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_view
    }

    override fun initViews() {
        if (arguments?.getInt("status") == 1) {
            cates = arguments?.getParcelableArrayList("cates")
        }
        initRecyclerView()
        initListeners()
        updateEmptyState()
    }

    fun onRefresh() {

    }


    private fun updateEmptyState() {//页面状态改变
        if (cates == null || cates!!.isEmpty()) {
            dynamicModuleAdapter.setNewData(null)
            dynamicModuleAdapter.setEmptyView(createEmptyView("没有相关模块"))
        } else {
            dynamicModuleAdapter.setNewData(cates)
        }
    }

    /**
     * 设置recyclerView的点击回调
     */
    private fun initListeners() {
        // Casts the activity to DynamicModuleActivity, so this fragment must be hosted by that
        // activity.
        dynamicModuleAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val dynamicCateInfo = dynamicModuleAdapter.getItem(position)
            (activity as DynamicModuleActivity).returnResult(
                dynamicCateInfo.id, dynamicCateInfo.name
            )
        }
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView_common).layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(activity)
        dynamicModuleAdapter = DynamicCateAdapter(null)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_common).adapter =
            dynamicModuleAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}

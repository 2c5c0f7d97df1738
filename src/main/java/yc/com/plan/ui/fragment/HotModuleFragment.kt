/*
 * Lists the categories passed in the "cates" argument and returns the tapped one's id and name to
 * the hosting DynamicModuleActivity. resetLoad must build the adapter before attaching the click
 * listener, because dynamicModuleAdapter is lateinit and would throw if read first.
 */
package yc.com.plan.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import yc.com.plan.base.ui.fragment.BaseMvpFragment
import app.databinding2.BaseRecyclerTextBinding
import app.ui.adapter.DynamicCateAdapter
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.DynamicCateInfo
import yc.com.plan.ui.activity.DynamicModuleActivity

class HotModuleFragment : BaseMvpFragment<BasePresenter<*, *>, BaseRecyclerTextBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_hot_module
    }

    override fun resetLoad() {
        @Suppress("DEPRECATION")
        setupRecyclerView(arguments?.getParcelableArrayList("cates"))
        setupItemClick()
    }

    override fun loadData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private lateinit var dynamicModuleAdapter: DynamicCateAdapter

    private fun setupItemClick() {
        // The host must be a DynamicModuleActivity for this cast to work. Each tap reads the item
        // at the clicked position from the adapter.
        dynamicModuleAdapter.setOnItemClickListener { adapter, view, position ->
            val info = dynamicModuleAdapter.getItem(position)
            (activity as DynamicModuleActivity).returnResult(info.id, info.name)
        }
    }

    /**
     * A missing "cates" argument passes null straight to the adapter. The view must already exist,
     * because requireView throws otherwise.
     */
    private fun setupRecyclerView(list: ArrayList<DynamicCateInfo>?) {
        requireView().findViewById<RecyclerView>(R.id.recyclerView_hot_module).run {
            layoutManager = LinearLayoutManager(activity)
            dynamicModuleAdapter = DynamicCateAdapter(list)
            adapter = dynamicModuleAdapter
        }
    }
}

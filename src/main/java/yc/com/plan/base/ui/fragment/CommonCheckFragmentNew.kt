/*
 * Adds a check mode on top of the refreshable list fragment, driven by the CheckBarInfo flags
 * isShowCheckBar and isChecked. A long press on a child view turns check mode on; child clicks
 * then toggle items, and buttons select all, cancel or confirm the selection. checkedCount and
 * checkedList track the selection and must stay consistent with each other. The status string ("",
 * "编辑" or "完成") is pushed to the title of a few known host activities. Items whose collect value
 * is 0 are removed on later resumes in a CollectActivity.
 */
package yc.com.plan.base.ui.fragment

import android.view.View
import android.widget.TextView
import app.base.adapter.CheckBarAdapter
import app.core.common.net.base.model.BaseModel
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui.util.clickWithTrigger
import yc.com.plan.R
import yc.com.plan.model.bean.CheckBarInfo
import yc.com.plan.repository.BaseRepository
import yc.com.plan.ui.activity.CollectActivity
import yc.com.plan.ui.activity.ExchangeRecordActivity
import yc.com.plan.ui.activity.HistoryRecordActivity
import yc.com.plan.viewmodel.BaseViewModel

/**
 * 复用-基类
 *
 */
// <T> 数据源
// <P> 获取数据
abstract class CommonCheckFragmentNew<T : CheckBarInfo, P : BaseViewModel<out BaseModel, out BaseRepository<out BaseModel>>> : CommonRefreshFragmentNew<T, P>() {

    /**
     * Kept equal to checkedList.size by each method that changes the selection; it is compared
     * with the data size to choose the check-all icon.
     */
    private var checkedCount = 0        // 已经被选中的个数
    var status = ""                     // ""代表空状态，“编辑”代表编辑状态，“完成”代表显示CheckBar状态
    /**
     * Lets onResume skip the removal pass on the first resume, which comes right after the first
     * load.
     */
    private var isFirstResume = true
    val checkedList = ArrayList<T>()               // 被选中的内容

    /**
     * 开启编辑模式，显示CheckBar
     */
    fun showCheckBar() {
        // Called with an empty block only to hide check-all and set status from the data, showing
        // the empty view when there are no items; the lines below then override status to "完成".
        hideCheckBarAndRun { }   // 检查Adapter是否为空
        setCheckAllVisible(true) // 显示全选按钮
        status = "完成"
        notifyActivityStatus()
        // The count must be above zero so that an empty list (0 == 0) does not show the
        // all-selected icon; for example, 3 checked of 3 items shows the selected icon.
        if (checkedCount > 0 && checkedCount == adapter.data.size) {
            setCheckAllIcon(true)
        }
        for (info in adapter.data) {
            info.isShowCheckBar = true
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 隐藏CheckBar - emptyText
     */
    fun hideCheckBar(emptyText: String = "无相关课程") {
        // With items present, this clears every item's flags, refreshes each row and resets the
        // selection and icon; with no items it only shows the empty state.
        hideCheckBarAndRun(emptyText) {
            for (i in 0 until adapter.data.size) {
                val info = adapter.getItem(i) as CheckBarInfo
                info.isChecked = false // 刷新checkBar
                info.isShowCheckBar = false // 刷新checkBar
                adapter.notifyItemChanged(i)
            }
            checkedCount = 0       // 取消选中
            setCheckAllIcon(false) // 取消全选图标
            checkedList.clear()    // 清空选中数组
        }
    }

    /**
     * 隐藏CheckBar && 执行Block（适用于传递不同的block执行不同的操作）- emptyText
     */
    fun hideCheckBarAndRun(emptyText: String = "无相关课程", block: () -> Unit) {
        setCheckAllVisible(false)
        if (adapter.data.size == 0) {   // 如果adapter空
            status = ""                  // 状态为空
            showEmptyState(emptyText)    // 显示空状态
        } else {
            status = "编辑"              // 编辑状态
            // The block runs only when there is data, after status is set to "编辑".
            block()
        }
        notifyActivityStatus()
    }

    /**
     * 设置空状态
     */
    private fun showEmptyState(emptyText: String) {
        this.emptyText = emptyText
        showEmptyView()
        status = ""
    }

    /**
     * 更新Activity Title
     */
    fun notifyActivityStatus() {
        // Only these hosts show the status in their title; other activities are ignored.
        if (activity is CollectActivity) {
            (activity as CollectActivity).updateTitle(status)
        }
        if (activity is HistoryRecordActivity) {
            (activity as HistoryRecordActivity).setTitleText(status)
        }
        if (activity is ExchangeRecordActivity) {
            (activity as ExchangeRecordActivity).updateTitle(status)
        }
    }

    /**
     * 设置点击事件
     */
    override fun onViewReady() {
        super.onViewReady()
        // The layout must contain these three ids; requireView also throws if there is no view.
        requireView().findViewById<TextView>(R.id.tv_collect_checkall).clickWithTrigger {
            toggleCheckAll()
        }
        requireView().findViewById<TextView>(R.id.tv_collect_cancel).clickWithTrigger {
            hideCheckBar()
        }
        requireView().findViewById<TextView>(R.id.tv_collect_confirm).clickWithTrigger {
            onConfirmSelection(checkedList)
        }
    }

    override fun onPreInit() {
        // Uses the pre-init hook to start this subclass's own data load.
        loadCheckData()
    }

    /**
     * 加载数据
     */
    abstract fun loadCheckData()

    /**
     * 数据加载完成后刷新编辑状态
     */
    fun onDataLoaded2(data: List<T>?) {
        // Only a first-page load with items resets check mode; appended pages keep the current
        // selection.
        if (page == 1) { // page==1 && data不为空，即存在数据、并且为第一页
            if (data != null && data.isNotEmpty()) {
                hideCheckBar()   // 刷新和重试 || 首次加载数据 = 隐藏
                // Set after hideCheckBar so the title shows "编辑" even though the reset already set
                // it.
                status = "编辑"
            }
        }
        onDataLoaded(data)
        notifyActivityStatus()
    }

    /**
     * 当item被点击
     */
    abstract fun onItemClick(position: Int, item: T) // 当item被点击

    /**
     *  确认按钮被点击的时候调用
     */
    abstract fun onConfirmSelection(selected: ArrayList<T>) // 确认选中

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /***
     * Activity切换至前台的时候，判断是否删除了课程 && 更新空状态
     */
    override fun onResume() {
        super.onResume()
        // The first resume is skipped; later ones re-check items, because another screen may have
        // removed them.
        if (!isFirstResume) {
            if (activity is CollectActivity) {
                notifyActivityStatus()
                // 如果adapter中数据被移除
                var i = 0
                while (i < adapter.data.size) {
                    val collect = (adapter.getItem(i) as CheckBarInfo).collect
                    // Items whose collect value is 0 are removed from the adapter; the next item then
                    // moves to index i.
                    if (collect != null && collect.toInt() == 0) {
                        // Removing from checkedList first keeps checkedCount in step with it. For
                        // example, with [A(collect 0), B(collect 1)], A is removed and B moves to
                        // index 0, where it is kept; then i becomes 1 and the loop ends.
                        if (checkedList.remove(adapter.data[i])) checkedCount--
                        adapter.removeAt(i)
                    } else {
                        i++
                    }
                }
                // When every item was removed, this shows the empty view and drops check mode.
                if (adapter.data.size == 0) {
                    showEmptyView()
                    hideCheckBarAndRun { }
                }
            }
        }
        isFirstResume = false
    }

    /**
     * 对于Check的点击处理
     */
    override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // i is used directly as a data index, matching the header-adjusted index the adapter
        // reports.
        val info = adapter.getItem(i) as CheckBarInfo
        if (info.isShowCheckBar) {
            info.isChecked = !info.isChecked
            // Only a CheckBarAdapter gets the row refresh here.
            if (baseQuickAdapter is CheckBarAdapter)
                baseQuickAdapter.notifyItemChanged(i)  // 刷新当前Check状态
            if (info.isChecked) {
                checkedCount++
                checkedList.add(info as T)
            } else {
                checkedCount--
                checkedList.remove(info)
            }
            // For example, with 2 of 3 items checked, checking the third gives 3 == 3 and the
            // selected icon.
            if (checkedCount == baseQuickAdapter.data.size) { // 选中个数 == 总个数： -> 全选
                setCheckAllIcon(true)  // 全局全选按钮刷新
            } else {
                setCheckAllIcon(false)
            }
        } else {
            // Outside check mode, a child click is treated as a normal item click.
            onItemClick(i, info as T)
        }
    }

    override fun onItemChildLongClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // 代表编辑模式
        val info = adapter.getItem(i) as CheckBarInfo
        // An item that is already checked is not added again, so the list gets no duplicates and
        // the count is not inflated.
        if (!info.isChecked) {
            info.isChecked = true
            checkedCount += 1
            checkedList.add(info as T)
        }
        showCheckBar() // 显示全选checkBar
    }

    /**
     * 切换全选状态
     */
    private fun toggleCheckAll() {
        // Selecting all rebuilds checkedList from scratch, so each item appears exactly once and
        // the count equals the data size.
        if (checkedCount != adapter.data.size) { // 当前列表没有全选
            checkedList.clear()
            for (info in adapter.data) {
                if (!info.isChecked) { // 当前Info是没有被选中的
                    info.isChecked = true
                }
                checkedList.add(info)
            }
            setCheckAllIcon(true)// 全局全选按钮刷新
            checkedCount = adapter.data.size
        } else {
            // A second press when everything is selected clears all selections.
            for (info in adapter.data) {
                info.isChecked = false
            }
            checkedList.clear() // 清空选中数组
            setCheckAllIcon(false)
            checkedCount = 0
        }
        adapter.notifyDataSetChanged()
    }

    private fun setCheckAllIcon(select: Boolean) {
        // Does nothing when the fragment has no view, such as after onDestroyView.
        val textView = view?.findViewById<TextView>(R.id.tv_collect_checkall)
        textView?.setCompoundDrawablesWithIntrinsicBounds(
                if (select) R.mipmap.edit_icon_sel
                else R.mipmap.edit_icon_default, 0, 0, 0)
    }
}

/*
 * Base fragment for list screens with a multi-select mode for removing collected entries. It
 * inflates the subclass layout into a shared container and then wires the adapter: a long press
 * enters select mode and checks the pressed row, while a tap toggles the row's check in select
 * mode and otherwise goes to clickItem. checkedNum is raised and lowered as rows are checked and
 * compared with the list size to pick the select-all icon. Confirm gathers checked rows into
 * unCollects for unCollect, and rightTitle carries the mode's title to the host activity.
 */
package yc.com.plan.base.ui.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import yc.com.plan.R
import yc.com.plan.base.domain.model.IModel
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import app.base.adapter.CheckBarAdapter
import yc.com.plan.base.view.IView
import yc.com.plan.model.bean.CheckBarInfo
import yc.com.plan.ui.activity.CollectActivity
import yc.com.plan.ui.activity.HistoryRecordActivity
import app.ui.util.clickWithTrigger

abstract class CommonCheckFragment<T : CheckBarInfo, P : BasePresenter<out IModel, out IView>> :
    BaseFragment<P>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_common_check
    }

    override fun initViews() {
        val inflate = layoutInflater.inflate(getLayout(), null)
        requireView().findViewById<FrameLayout>(R.id.flCheckContainer).addView(inflate)

        // initView runs before the listeners are attached because it must assign adapter; the
        // lateinit field is read right after and would throw if still unset.
        initView()

        adapter.setOnItemLongClickListener(
            OnItemLongClickListener { _, view, position ->
                val itemCheckBean = adapter.data[position] as CheckBarInfo
                // A long press on an already checked row does not count it twice, so checkedNum
                // stays equal to the number of checked rows.
                if (!itemCheckBean.isChecked) {
                    itemCheckBean.isChecked=true
                    checkedNum++
                    if (checkedNum == adapter.data.size) requireView().findViewById<ImageView>(R.id.iv_collect_checkbox)
                        .setImageResource(R.mipmap.edit_icon_sel)
                }
                showCheckBar()
                return@OnItemLongClickListener true
            })

        adapter.setOnItemClickListener { adapter, view, position: Int ->
            val itemCheckBean = this.adapter.getItem(position) as CheckBarInfo
            if (itemCheckBean.isShowCheckBar) {
                itemCheckBean.isChecked = !itemCheckBean.isChecked
                (adapter as CheckBarAdapter<*>).refreshCheckIcon(position)
                // With 3 rows and 2 checked, checking the third makes checkedNum 3, equal to the
                // size, so the select-all icon switches to its selected image.
                if (itemCheckBean.isChecked) checkedNum++ else checkedNum--
                if (checkedNum == adapter.data.size) requireView().findViewById<ImageView>(R.id.iv_collect_checkbox)
                    .setImageResource(R.mipmap.edit_icon_sel) else requireView().findViewById<ImageView>(
                    R.id.iv_collect_checkbox
                ).setImageResource(R.mipmap.edit_icon_default)
            } else clickItem(position, itemCheckBean as T)
        }

        requireView().findViewById<TextView>(R.id.tv_collect_checkall).clickWithTrigger {
            clickCheckAll()
        }
        requireView().findViewById<ImageView>(R.id.iv_collect_checkbox).clickWithTrigger {
            clickCheckAll()
        }

        requireView().findViewById<TextView>(R.id.tv_collect_cancel).clickWithTrigger {
            hindCheckBar()
        }
        requireView().findViewById<TextView>(R.id.tv_collect_confirm).clickWithTrigger {
            // Cleared first so a second confirm does not resend rows gathered by an earlier one.
            unCollects.clear()

            for (info in adapter.data) {
                if (info.isChecked) unCollects.add(info)
            }

            unCollect(unCollects)
        }
    }

    /**
     * 取消选中项的收藏
     */
    abstract fun unCollect(unCollects: ArrayList<T>)

    private fun clickCheckAll() {
        // Anything short of all checked selects every row; only a full selection clears them all.
        // With 5 rows and 3 checked, a press checks all 5 and sets checkedNum to 5.
        if (checkedNum != adapter.data.size) {
            for (info in adapter.data) {
                info.isChecked = true
            }
            requireView().findViewById<ImageView>(R.id.iv_collect_checkbox)
                .setImageResource(R.mipmap.edit_icon_sel)
            checkedNum = adapter.data.size
        } else {
            for (info in adapter.data) {
                info.isChecked = false
            }
            requireView().findViewById<ImageView>(R.id.iv_collect_checkbox)
                .setImageResource(R.mipmap.edit_icon_default)
            checkedNum = 0
        }
        // A full refresh is needed because every row's check state may have changed.
        adapter.notifyDataSetChanged()
    }

    /**
     * 展示多选
     */
    fun showCheckBar() {
        val view = requireView().findViewById<View>(R.id.viewCheckAll)
        view.visibility = View.VISIBLE
        rightTitle = "完成"
        setRightTitle()

        for (info in adapter.data) {
            info.isShowCheckBar = true
        }
        adapter.notifyDataSetChanged()
    }

    fun hindCheckBar() {
        hindCheckBar {
            for (i in 0 until adapter.data.size) {
                (adapter.data[i] as CheckBarInfo).isShowCheckBar = false
                adapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * The block runs only when rows remain; an empty list gets the empty view and a blank title
     * instead.
     */
    fun hindCheckBar(block: () -> Unit) {
        val view = requireView().findViewById<View>(R.id.viewCheckAll)
        view.visibility = View.GONE

        if (adapter.data.size == 0) {
            rightTitle = ""
            loadDataEmpty()
        } else {
            rightTitle = "编辑"
            block()
        }
        setRightTitle()
    }

    var rightTitle: String = ""

    /**
     * Only these two host activities receive the title; any other host leaves it unshown.
     */
    fun setRightTitle() {
        if (activity is CollectActivity) {
            (activity as CollectActivity).setRightTitle(rightTitle)
        }
        if (activity is HistoryRecordActivity) {
            (activity as HistoryRecordActivity).setRightTitle(rightTitle)
        }
    }

    override fun onResume() {
        super.onResume()

        // The first resume is skipped; on later ones in CollectActivity, rows whose collect is 0
        // are dropped so the list matches changes made on other screens.
        if (!isFirst) {
            if (activity is CollectActivity) {
                setRightTitle()
                val mLists = mutableListOf<Int>()
                for ((index, info) in adapter.data.withIndex()) {
                    if (info.collect == 0) {
                        mLists.add(index)
                    }
                }
                // remove from the end so earlier indices stay valid
                for (pos in mLists.asReversed()) {
                    adapter.removeAt(pos)
                }
                if (adapter.data.size == 0) {
                    loadDataEmpty()
                }
            }
        }
        isFirst = false
    }

    /**
     * Starts true so the first onResume does no pruning.
     */
    private var isFirst:Boolean=true

    protected fun loadDataEmpty() {
        // The data is cleared before the empty view is set so that the empty view is what shows.
        adapter.setNewInstance(null)
        adapter.setEmptyView(createEmptyView("无相关课程"))
        rightTitle = ""
    }

    abstract fun initView()

    abstract fun clickItem(position: Int, item: T)

    abstract fun getLayout(): Int

    /**
     * Assigned by the subclass in initView; the click handlers and select-mode methods all read
     * this adapter.
     */
    lateinit var adapter: BaseQuickImproAdapter<T, BaseViewHolder>


    /**
     * Not reset when select mode is hidden; clickCheckAll sets it to 0 or to the full size.
     */
    var checkedNum: Int = 0

    val unCollects = arrayListOf<T>()
}

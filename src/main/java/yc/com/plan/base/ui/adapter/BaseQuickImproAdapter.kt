/*
 * Extends the quick adapter so that item and child-view clicks and long clicks go through
 * listeners bound once per view holder. Each listener reads the holder's adapter position at event
 * time and turns it into a data index. resetTextColor lets subclasses restore a text view's layout
 * colours on recycled rows.
 */
package yc.com.plan.base.ui.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import app.ui.util.clickWithTrigger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.recyclerview.widget.RecyclerView

/**
 * Binds item and child-view click and long-click listeners once per view holder. Each listener
 * reports the position minus headerLayoutCount.
 */
abstract class BaseQuickImproAdapter<T, K : BaseViewHolder>(layoutResId: Int, data: List<T>?) :
        BaseQuickAdapter<T, K>(layoutResId, data as MutableList<T>?) {

    /**
     * A listener is attached only if its listener type was registered before the holder was
     * created, because this runs once per holder and not on every bind.
     */
    override fun bindViewClickListener(viewHolder: K, viewType: Int) {
        val helperView = viewHolder.itemView

        // 绑定item点击事件
        if (getOnItemClickListener() != null) {
            // The position is read when the click happens, not when binding, so rows that moved
            // since binding still report their current index.
            helperView.clickWithTrigger { v ->
                val position = viewHolder.adapterPosition
                // NO_POSITION means the row is being removed or the layout is pending, so the
                // click is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    // Converts the adapter position to a data index; for example, adapterPosition
                    // 3 with one header gives index 2.
                    setOnItemClick(v, position - headerLayoutCount)
                }
            }
        }

        // 绑定item长按事件
        if (getOnItemLongClickListener() != null) {
            helperView.setOnLongClickListener { v ->
                val position = viewHolder.adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnLongClickListener false
                }
                // The handler's return value decides whether the long click is consumed.
                setOnItemLongClick(v, position - headerLayoutCount)
            }
        }

        // 绑定子控件点击事件
        if (getOnItemChildClickListener() != null) {
            for (id in getChildClickViewIds()) {
                // Ids missing from this row's layout give null and are skipped.
                viewHolder.itemView.findViewById<View>(id)?.let { childView ->
                    // 设置该view为可点击，android默认情况下子view是不可点击的
                    if (!childView.isClickable)
                        childView.isClickable = true
                    childView.clickWithTrigger { v ->
                        val position = viewHolder.adapterPosition
                        if (position == RecyclerView.NO_POSITION) {
                            return@clickWithTrigger
                        }
                        setOnItemChildClick(v, position - headerLayoutCount)
                    }
                }
            }
        }

        // 绑定子控件长按事件
        if (getOnItemChildLongClickListener() != null) {
            for (id in getChildLongClickViewIds()) {
                viewHolder.itemView.findViewById<View>(id)?.let { childView ->
                    // 设置该view为可长按，android默认情况下子view是不可长按的
                    if (!childView.isLongClickable)
                        childView.isLongClickable = true
                    childView.setOnLongClickListener { v ->
                        val position = viewHolder.adapterPosition
                        if (position == RecyclerView.NO_POSITION) {
                            return@setOnLongClickListener false
                        }
                        setOnItemChildLongClick(v, position - headerLayoutCount)
                    }
                }
            }
        }
    }

    /**
     * Gives a recycled row's text view back the colours its layout gave it: the first bind keeps
     * them in the view's tag, and later binds restore them.
     */
    protected fun resetTextColor(holder: BaseViewHolder, viewId: Int) {
        // The tag doubles as storage, so this works only if nothing else on this view uses its
        // tag.
        val view = holder.getView<TextView>(viewId)
        val defaultColors = view.tag as? ColorStateList
        // The first call stores the current colours instead of setting them, so it must happen
        // before any bind code changes the colour.
        if (defaultColors == null) view.tag = view.textColors else view.setTextColor(defaultColors)
    }
}

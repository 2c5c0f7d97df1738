package app.ui.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves bottom dp of space under every item of a list.
 */
class SpaceItemDecoration(private val bottom: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = DensityUtils.dp2px(view.context, bottom.toFloat())
    }
}

/*
 * Fills rv_comment_item rows with a comment's author name, text and like count, and marks the like
 * view selected when the item shows the viewer has liked it.
 */
package app.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.DynamicCommentInfo

class DynamicCommentAdapter(list: MutableList<DynamicCommentInfo>?) : BaseQuickImproAdapter<DynamicCommentInfo, BaseViewHolder>(R.layout.rv_comment_item, list){

    init {
        // Taps on the user name, the comment and its like count reach the child click listener.
        addChildClickViewIds(R.id.tvCommentUser, R.id.tvComment, R.id.iv_comment_praise)
    }

    override fun convert(holder: BaseViewHolder, item: DynamicCommentInfo) {

        // The name is followed by a full-width colon so the comment text reads on after it.
        holder.setText(R.id.tvCommentUser, "${item.user?.name}：")
                .setText(R.id.tvComment, item.comment)
                .setText(R.id.iv_comment_praise, item.thumb_up.toString())
        // This is set on every bind and is true only when is_thumbUp equals 1, so a recycled row
        // never keeps another item's liked state.
        holder.getView<TextView>(R.id.iv_comment_praise).isSelected = item.is_thumbUp == 1
    }
}

/*
 * Binds a notification row that shows the quoted original text, a fixed message, the replying
 * user's name and the time. The original text is registered as a child click target.
 */
package app.ui.adapter

import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.ReplyInfo

class ReplyAdapter2(list: MutableList<ReplyInfo>?) :
        BaseQuickImproAdapter<ReplyInfo, BaseViewHolder>(R.layout.item_reply, list),
        LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_original)
    }

    override fun convert(holder: BaseViewHolder, item: ReplyInfo) {
        val community = item.community
        val comment = item.comment
        // The quoted text is the community post content, else the comment text, else an empty
        // string. A label is prefixed through HTML so that only the label is blue. The play icon
        // is always hidden.
        var str = community?.content ?: comment?.comment
        var ss = HtmlCompat.fromHtml(
                "<font color='#427FC3'>原文： </font>${str
                        ?: ""}",
                HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        holder.setText(R.id.tv_original, ss).setGone(R.id.iv_play, true)
                .setText(R.id.tv_message, "赞了你的动态")
        val user = item.user
        holder.setText(R.id.tv_reply_user_name, user?.name)
                .setText(R.id.tv_reply_time, item.add_time)
    }

}

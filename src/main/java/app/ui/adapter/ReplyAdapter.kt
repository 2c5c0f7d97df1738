package app.ui.adapter

import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.ReplyInfo

/**
 * The replies to the user ("回复我的"): who replied, when, the reply, the original dynamic and its
 * board. Taps on the board and on the original reach the child click listener.
 */
class ReplyAdapter(list: MutableList<ReplyInfo>?) :
        BaseQuickImproAdapter<ReplyInfo, BaseViewHolder>(R.layout.item_reply, list),
        LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_moduleName, R.id.rl_content)
    }

    override fun convert(holder: BaseViewHolder, item: ReplyInfo) {
        val original = item.community?.content ?: ""
        holder.setText(R.id.tv_original, HtmlCompat.fromHtml("<font color='#427FC3'>原文： </font>$original",
                HtmlCompat.FROM_HTML_MODE_COMPACT)).setGone(R.id.iv_play, true)
                .setText(R.id.tv_message, "回复了你：${item.comment?.comment ?: ""}")
                .setText(R.id.tv_reply_user_name, item.user?.name)
                .setText(R.id.tv_reply_time, item.add_time)
                .setText(R.id.tv_moduleName, item.forum?.name)
                .setGone(R.id.tv_moduleName, item.forum == null)
    }
}

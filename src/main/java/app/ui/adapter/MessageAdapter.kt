package app.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.MessageInfo

/**
 * The official messages: title and time, a mark on the unread ones and on the pinned ones.
 */
class MessageAdapter(list: MutableList<MessageInfo>?) :
        BaseQuickImproAdapter<MessageInfo, BaseViewHolder>(R.layout.item_message, list) {

    override fun convert(holder: BaseViewHolder, item: MessageInfo) {
        holder.setText(R.id.tv_message_title, item.title)
                .setText(R.id.tv_message_time, item.create_time)
                .setGone(R.id.tv_message_top, item.isTop != 1)
                .setGone(R.id.iv_message_unread, item.isRead != 0)
    }
}

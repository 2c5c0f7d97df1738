/*
 * Binds forum rows with the forum name, a heat and discussion line and a round icon.
 * LoadMoreModule enables paged loading at the list end.
 */
package app.ui.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.SubscriptionInfo

class SubscriptionAdapter(data: MutableList<SubscriptionInfo>?):BaseQuickImproAdapter<SubscriptionInfo,BaseViewHolder>(R.layout.item_subscription_layout,data),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: SubscriptionInfo) {
        // Only the two numbers sit inside font tags, so only they are blue.
        val html = Html.fromHtml("<font color='#3A84EE'>${item.forum.hot}</font>热度\t<font color='#3A84EE'>${item.forum.comments}</font>讨论")
        holder.setText(R.id.tv_subscription_title,item.forum.name)
            .setText(R.id.tv_desc,html)
        // circleCrop makes the icon round; the default class image is shown if loading fails.
        Glide.with(context).load(item.forum.icon).error(R.mipmap.ic_default_class).circleCrop()
            .into(holder.getView<View>(R.id.iv_forum_icon) as ImageView)
    }
}

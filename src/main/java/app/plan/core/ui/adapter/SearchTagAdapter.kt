package app.plan.core.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter

/**
 * The search screen's keyword tags (hot keys and history): one keyword per tag.
 */
class SearchTagAdapter(keywords: MutableList<String>?) : BaseQuickImproAdapter<String, BaseViewHolder>(R.layout.item_search_tag, keywords) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_search_tag, item)
    }
}

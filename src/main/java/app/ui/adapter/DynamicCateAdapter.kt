/*
 * Binds each DynamicCateInfo to an rv_cate row with the name as plain text, the hot and active
 * counts as HTML rendered into styled text, and the icon loaded by Glide as a circle-cropped
 * bitmap; rows share no state.
 */
package app.ui.adapter

import android.widget.ImageView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.DynamicCateInfo

class DynamicCateAdapter(list: MutableList<DynamicCateInfo>?) : BaseQuickImproAdapter<DynamicCateInfo, BaseViewHolder>(R.layout.rv_cate, list){

    override fun convert(holder: BaseViewHolder, item: DynamicCateInfo) {

        // Only the numbers sit inside font tags, so only they are coloured; with hot=12 and
        // active=3 the text shows a coloured 12 and a coloured 3, each followed by its label.
        val sb = "<font color='#3A84EE'>${item.hot}</font>热度" +
                "&nbsp " +
                " <font color='#3A84EE'>${item.active}</font>讨论"
        holder.setText(R.id.tvDesc, HtmlCompat.fromHtml(sb, HtmlCompat.FROM_HTML_MODE_COMPACT))
                .setText(R.id.tvName, item.name)

        Glide.with(context)
                .asBitmap()
                .load(item.icon)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(holder.getView<ImageView>(R.id.imgIcon))
    }
}

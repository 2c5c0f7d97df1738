/*
 * Binds search-result course sections into rows and highlights the search keyword inside each
 * title. The keyword comes from the constructor. The cover image loads through Glide. convert
 * builds a highlighted title when the keyword occurs, falls back to the plain title otherwise,
 * then fills in level, date and cover.
 */
package app.ui.adapter

import android.text.TextUtils
import android.widget.ImageView

import androidx.core.text.HtmlCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.SectionInfo

class KeywordSectionAdapter(mDatas: MutableList<SectionInfo>?, private var keyword: String?) : BaseQuickImproAdapter<SectionInfo, BaseViewHolder>(R.layout.course_item_view, mDatas)
        , LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SectionInfo) {
        item.title?.let { title ->
            if (!TextUtils.isEmpty(title)) {
                var charSequence: CharSequence = ""
                keyword?.apply {
                    // Splitting on the keyword and joining with a font-wrapped copy highlights
                    // every occurrence. For example, "Java basics Java" with keyword "Java" splits
                    // to ["", " basics ", ""]. It joins back as two colored "Java" spans around "
                    // basics ".
                    if (title.contains(keyword!!)) {
                        val list = title.split(keyword!!)
                        if (list.isNotEmpty()) {
                            charSequence = HtmlCompat.fromHtml(list.joinToString("<font color='#3A84EE'>$keyword</font>"), HtmlCompat.FROM_HTML_MODE_COMPACT)
                        }
                    }
                }
                // charSequence stays empty when keyword is null or not found in the title, so the
                // plain title is shown instead.
                if (!TextUtils.isEmpty(charSequence)) {
                    holder.setText(R.id.tv_course_title, charSequence)
                } else {
                    holder.setText(R.id.tv_course_title, title)
                }
            }
        }

        holder.setText(R.id.tv_course_level, item.level)
                .setText(R.id.tv_course_date, item.addDate)
        val img = holder.getView<ImageView>(R.id.iv_course_pic)
        // DiskCacheStrategy.DATA caches the fetched source data rather than the cropped result,
        // and the placeholder doubles as the error image.
        Glide.with(context).load(item.cover)
                .apply(RequestOptions.bitmapTransform(CenterCrop()))
                .placeholder(R.mipmap.placeholder_icon_long)
                .error(R.mipmap.placeholder_icon_long)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(img)
    }
}

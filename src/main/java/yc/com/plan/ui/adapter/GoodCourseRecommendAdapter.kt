/*
 * Shows recommended course sections as rows with a title, a description and a cover image loaded
 * through Glide.
 */
package yc.com.plan.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.SectionInfo

/**
 * 课程推荐
 */
class GoodCourseRecommendAdapter(indexInfos: MutableList<SectionInfo>) : BaseQuickImproAdapter<SectionInfo, BaseViewHolder>(R.layout.item_course_recommend_view, indexInfos) {

    override fun convert(holder: BaseViewHolder, item: SectionInfo) {
        holder.setText(R.id.tv_course_recommend_title, item.title).setText(R.id.tv_course_recommend_desc, item.desp)
        val view = holder.getView<ImageView>(R.id.iv_course_pic)
        // Center-cropped cover with one placeholder for loading and errors, caching only the
        // original download on disk.
        Glide.with(context).load(item.cover)
                .apply(RequestOptions.bitmapTransform(CenterCrop()))
                .placeholder(R.mipmap.placeholder_details)
                .error(R.mipmap.placeholder_details)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(view)
    }


}

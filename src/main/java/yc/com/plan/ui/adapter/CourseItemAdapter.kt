/*
 * Shows course sections in a paged list that can load more. Each row has a title, a level, a date
 * and a cover image loaded through Glide.
 */
package yc.com.plan.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.SectionInfo

/**
 * LoadMoreModule lets the list show a load-more footer and ask for the next page when the end is
 * reached.
 */
class CourseItemAdapter(mDatas: MutableList<SectionInfo>): BaseQuickImproAdapter<SectionInfo, BaseViewHolder>(R.layout.course_item_view, mDatas), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SectionInfo) {
        holder.setText(R.id.tv_course_title, item.title)
              .setText(R.id.tv_course_level, item.level)
              .setText(R.id.tv_course_date, item.addDate)
        val view = holder.getView<ImageView>(R.id.iv_course_pic)
        // The cover is center-cropped into the image view, the same placeholder serves for loading
        // and for errors, and DATA caches only the downloaded source, not the cropped result.
        Glide.with(context)
            .load(item.cover)
            .apply(RequestOptions.bitmapTransform(CenterCrop()))
            .placeholder(R.mipmap.placeholder_details)
            .error(R.mipmap.placeholder_details)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(view)
    }
}

/*
 * Binds each DynamicPicInfo to a preview row by loading its filePath as a bitmap into imgPic; taps
 * on playerImg and imgPic go to the child click listener.
 */
package app.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import yc.com.plan.R
import yc.com.plan.base.ui.adapter.BaseQuickImproAdapter
import yc.com.plan.model.bean.DynamicPicInfo

class DynamicPicPreviewAdapter(list: MutableList<DynamicPicInfo>?) : BaseQuickImproAdapter<DynamicPicInfo, BaseViewHolder>(R.layout.rv_dyamic_pic_preview_item, list){

    init {
        addChildClickViewIds(R.id.playerImg, R.id.imgPic)
    }

    override fun convert(holder: BaseViewHolder, item: DynamicPicInfo) {

        Glide.with(context)
                .asBitmap()
                .load(item.filePath)
                .into(holder.getView<ImageView>(R.id.imgPic))
    }

    /**
     * A null filePath becomes an empty string, so indexes in the returned list stay aligned with
     * item positions.
     */
    fun getFilePaths() : MutableList<String> {
        val list = mutableListOf<String>()
        data.forEach {
            list.add(it.filePath.orEmpty())
        }
        return list
    }
}

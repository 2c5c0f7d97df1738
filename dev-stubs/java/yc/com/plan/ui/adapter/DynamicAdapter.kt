package yc.com.plan.ui.adapter

// Development stand-in for the community area's DynamicAdapter (the dynamics list), used only while it is out of the build.
class DynamicAdapter(data: MutableList<yc.com.plan.model.bean.DynamicInfo>?) :
    com.chad.library.adapter.base.BaseQuickAdapter<yc.com.plan.model.bean.DynamicInfo, com.chad.library.adapter.base.viewholder.BaseViewHolder>(android.R.layout.simple_list_item_1, data) {
    override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: yc.com.plan.model.bean.DynamicInfo) {}
}

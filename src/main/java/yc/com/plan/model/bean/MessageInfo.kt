package yc.com.plan.model.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * @param isTop 消息置顶和提示无法置顶
 * @param view 查看次数需要标区分是否被查看，自己是否查看
 */
data class MessageInfo(var id: Int,
                       var title: String,
                       var content: String? = null,
                       var url: String? = null,
                       @JSONField(name = "is_top")
                       var isTop: Int = 0,
                       var view: Int = 0,
                       var create_time: String? = null,
                       @JSONField(name = "is_read")
                       var isRead: Int = 0)

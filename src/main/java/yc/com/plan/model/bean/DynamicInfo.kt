/*
 * Mutable post record whose fields start at zero or null; fastjson maps two JSON keys onto
 * properties with different names.
 */
package yc.com.plan.model.bean

import com.alibaba.fastjson.annotation.JSONField

class DynamicInfo {

    var id: Int = 0
    var forum_id: Int = 0
    var user_id: Int = 0
    var title: String? = null
    var content: String? = null
    var cover: String? = null
    var create_time: String? = null
    var comments: Int = 0
    var thumbup: Int = 0
    var last_reply_time: String? = null
    /**
     * fastjson reads and writes this property under the key mobile_type.
     */
    @JSONField(name = "mobile_type")
    var device: String? = null
    var is_delete: Int = 0
    var is_collect: Int = 0
    var is_thumbUp: Int = 0
    var onclick: Int = 0
    var recommond_cover: String? = null
    var user: UserInfo? = null
    /**
     * Filled from the forum_name key, while forum holds the full category object.
     */
    @JSONField(name = "forum_name")
    var cate: String? = null
    var forum: DynamicCateInfo? = null
    var image: MutableList<DynamicPicInfo>? = null
    var comment: String? = null
    var author: String? = null
    /**
     * A forwarded post nests another DynamicInfo, so this structure can recurse.
     */
    var forward: DynamicInfo? = null

    /**
     * Holds a single picture, unlike image above, which holds a list.
     */
    var images: DynamicPicInfo? = null
}

/*
 * Mutable comment record whose fields start at zero or null, so any value that is never set keeps
 * that default.
 */
package yc.com.plan.model.bean

class DynamicCommentInfo {

    var id: Int = 0
    var uid: Int = 0
    var section_id: Int = 0
    var level: Int = 0
    var comment_id: Int = 0
    var at_id: Int = 0
    var community_id: Int = 0
    var status: Int = 0
    var comment: String? = null
    var add_time: String? = null
    var thumb_up: Int = 0
    var reply_num: Int = 0
    var is_thumbUp: Int = 0
    var mobile_type: String? = null
    var user: UserInfo? = null
    var images: DynamicPicInfo? = null
    var at: String? = null
    /**
     * Replies nest as the same type, so comments can form a tree of any depth.
     */
    var children: MutableList<DynamicCommentInfo>? = null

    var newtime: Long = 0L
}

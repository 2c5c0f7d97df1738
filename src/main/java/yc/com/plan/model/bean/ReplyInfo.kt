package yc.com.plan.model.bean

/**
 * A reply to, or a like of, the user's dynamic or comment: who, when, and the original.
 */
class ReplyInfo {
    var community: DynamicInfo? = null
    var comment: DynamicCommentInfo? = null
    var user: UserInfo? = null
    var forum: DynamicCateInfo? = null
    var add_time: String? = null
}

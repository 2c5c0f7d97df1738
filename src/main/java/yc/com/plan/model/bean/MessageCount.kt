package yc.com.plan.model.bean

/**
 * @param comment_num 评论
 * @param notice_num 通知
 * @param  thumbup_num 点赞
 */
data class MessageCount(var comment_num: Int, var notice_num: Int, var thumbup_num: Int)

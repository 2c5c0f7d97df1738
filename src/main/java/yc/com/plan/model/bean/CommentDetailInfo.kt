/*
 * Groups one comment, the section it belongs to, and its reply comments.
 */
package yc.com.plan.model.bean

class CommentDetailInfo {
    var info: CommentInfo? = null//评论主体
    var section: SectionInfo? = null//评论的专题
    var comments: List<CommentInfo>? = null//回复评论
}

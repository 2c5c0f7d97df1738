/*
 * Holds a comment count, a single comment in self, and a comment list.
 */
package yc.com.plan.model.bean

class CommentIndexInfo {
    var count: Int = 0
    var self: CommentInfo? = null
    var comments: List<CommentInfo>? = null
}

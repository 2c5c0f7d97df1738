/*
 * Covers the course comment calls: posting, deleting, loading a page of the list and loading one
 * comment's detail. Each is a direct pass-through to one request method, and its Flowable is
 * returned as is.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.CommentDetailInfo
import yc.com.plan.model.bean.CommentIndexInfo
import yc.com.plan.model.bean.CommentInfo
import yc.com.rthttplibrary.bean.ResultInfo

/**
 *      Describe  评论
 */
class CommentModel : BaseModel() {
    /**
     * replyId is the only nullable argument and is forwarded unchanged.
     */
    fun comment(id: Int, uid: String, comment: String, replyId: Int?): Flowable<ResultInfo<CommentInfo>> {
        return request.postComment(id, uid, comment, replyId)
    }

    //    删除评论
    fun delete(uid: String, id: Int): Flowable<ResultInfo<String>> {
        return request.deleteComment(uid, id)
    }

    //    课程评论列表
    fun commentIndex(id: Int, uid: String, order: String, page: Int): Flowable<ResultInfo<CommentIndexInfo>> {
        return request.getCommentIndex(id, uid, order, page)
    }

    //    课程--更多评论
    fun commentDetail(uid: String, order: String, comment_id: String): Flowable<ResultInfo<CommentDetailInfo>> {
        // comment_id is a String here, while delete takes its comment id as an Int.
        return request.getCommentDetail(uid, order, comment_id)
    }


}

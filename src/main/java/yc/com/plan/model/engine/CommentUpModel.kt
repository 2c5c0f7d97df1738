/*
 * Sends a thumb-up for one comment id on behalf of a user id and returns the request's Flowable
 * unchanged.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.rthttplibrary.bean.ResultInfo

/**
 *      Describe    评论点赞
 */
class CommentUpModel : BaseModel() {
    fun commentUp(uid: String, id: Int): Flowable<ResultInfo<String>> {
        return request.thumbUpComment(uid, id)
    }
}

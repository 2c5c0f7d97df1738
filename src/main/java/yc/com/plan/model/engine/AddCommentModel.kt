/*
 * Model that posts a comment by passing sid, uid, the text and an optional comment_id straight to
 * the inherited request and returning its Flowable.
 */
package yc.com.plan.model.engine

import android.content.Context

import io.reactivex.Flowable

import yc.com.plan.base.domain.model.IModel
import yc.com.plan.model.bean.CommentInfo
import yc.com.rthttplibrary.bean.ResultInfo

class AddCommentModel(context: Context) : IModel(context) {
    fun comment(sid: Int, uid: String, comment: String, comment_id: Int?): Flowable<ResultInfo<CommentInfo>> {
        return request.comment(sid, uid, comment, comment_id)
    }
}

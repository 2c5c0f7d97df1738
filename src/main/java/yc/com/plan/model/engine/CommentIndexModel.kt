/*
 * Model for a paged comment listing: sid, uid, order and page go unchanged to the inherited
 * request, whose Flowable of CommentIndexInfo is returned as is.
 */
package yc.com.plan.model.engine

import android.content.Context

import io.reactivex.Flowable

import yc.com.plan.base.domain.model.IModel
import yc.com.plan.model.bean.CommentIndexInfo
import yc.com.rthttplibrary.bean.ResultInfo

class CommentIndexModel(context: Context) : IModel(context) {
    fun commentIndex(sid: Int, uid: String, order: String, page: Int): Flowable<ResultInfo<CommentIndexInfo>> {
        return request.commentIndex(sid, uid, order, page)
    }
}

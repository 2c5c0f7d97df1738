/*
 * Model that fetches comment details: it passes uid, order and comment_id unchanged to the
 * inherited request and returns the resulting Flowable of CommentDetailInfo.
 */
package yc.com.plan.model.engine

import android.content.Context

import io.reactivex.Flowable

import yc.com.plan.base.domain.model.IModel
import yc.com.plan.model.bean.CommentDetailInfo
import yc.com.rthttplibrary.bean.ResultInfo

class CommentDetailModel(context: Context?) : IModel(context) {

    fun commentDetail(uid: String, order: String, comment_id: String): Flowable<ResultInfo<CommentDetailInfo>> {
        return request.commentDetail(uid, order, comment_id)
    }

}

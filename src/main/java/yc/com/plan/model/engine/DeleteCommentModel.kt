/*
 * Model that deletes a comment by forwarding uid and comment_id to the inherited request and
 * returning its Flowable of ResultInfo<String>.
 */
package yc.com.plan.model.engine

import android.content.Context

import io.reactivex.Flowable

import yc.com.plan.base.domain.model.IModel
import yc.com.rthttplibrary.bean.ResultInfo

class DeleteCommentModel(context: Context) : IModel(context) {

    fun delete(uid: String, comment_id: Int): Flowable<ResultInfo<String>> {
        return request.delete(uid, comment_id)
    }
}

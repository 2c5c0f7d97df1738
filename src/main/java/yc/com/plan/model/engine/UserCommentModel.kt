/*
 * Pages through comments for a given uid by forwarding page and uid to getUserComments, returning
 * a mutable CommentInfo list.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.CommentInfo
import yc.com.rthttplibrary.bean.ResultInfo

class UserCommentModel : BaseModel() {

    fun userComment(page: Int, uid: String): Flowable<ResultInfo<MutableList<CommentInfo>>> {
        return request.getUserComments(page, uid)
    }

}

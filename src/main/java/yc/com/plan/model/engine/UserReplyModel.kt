/*
 * Pages through replies for a uid, forwarding page and uid unchanged to getUserReplies for a
 * mutable CommentInfo list.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.CommentInfo
import yc.com.rthttplibrary.bean.ResultInfo

class UserReplyModel : BaseModel() {

    fun userReply(page: Int, uid: String): Flowable<ResultInfo<MutableList<CommentInfo>>> {
        return request.getUserReplies(page, uid)
    }

}

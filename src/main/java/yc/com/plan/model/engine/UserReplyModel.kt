package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.CommentInfo
import yc.com.rthttplibrary.bean.ResultInfo

class UserReplyModel : BaseModel() {

    /**
     * Same parameters and result type as UserCommentModel.userComment.
     */
    fun userReply(page: Int, uid: String): c_2<ResultInfo<MutableList<CommentInfo>>> {
        return request.getUserReplies(page, uid)
    }

}

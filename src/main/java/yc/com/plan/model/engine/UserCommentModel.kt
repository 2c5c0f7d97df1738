package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.CommentInfo
import yc.com.rthttplibrary.bean.ResultInfo

class UserCommentModel : BaseModel() {

    /**
     * page comes before uid, the same order as UserReplyModel.userReply.
     */
    fun userComment(page: Int, uid: String): c_2<ResultInfo<MutableList<CommentInfo>>> {
        return request.getUserComments(page, uid)
    }

}

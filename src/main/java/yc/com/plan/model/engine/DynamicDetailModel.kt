/*
 * Handles one community dynamic: collecting it, loading its detail with a sort type and page, and
 * posting a comment that may reply to another.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.DynamicCommentInfo
import yc.com.plan.model.bean.DynamicDetailInfo
import yc.com.rthttplibrary.bean.ResultInfo

class DynamicDetailModel : BaseModel() {

    fun dynamicCollect(communityId: Int?): Flowable<ResultInfo<String>> {
        return request.collectCommunity(communityId)
    }

    fun getDynamicDetailInfo(communityId: Int?, userId: Int?, sortType: String, page: Int): Flowable<ResultInfo<DynamicDetailInfo>> {
        return request.getCommunityDetail(communityId, userId, sortType, page)
    }

    /**
     * replyId may be null. type, content and the images list of strings go to postDynamicComment
     * unchanged.
     */
    fun replayComment(communityId: Int?, replyId: Int?, type: Int, content: String, images: List<String>): Flowable<ResultInfo<DynamicCommentInfo>> {
        return request.postDynamicComment(communityId, replyId, type, content, images)
    }

}

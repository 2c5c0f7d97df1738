/*
 * Covers news items: paging the news index, loading one item's detail, giving a thumb-up to an
 * item or to one of its comments, and posting a comment that can reply to another.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.InformationInfo
import yc.com.plan.model.bean.InformationInfoWrapper
import yc.com.rthttplibrary.bean.ResultInfo

class InformationModel : BaseModel() {

    fun getInformationList(page: Int): Flowable<ResultInfo<InformationInfoWrapper>> {
        return request.getNewsIndex(page)
    }

    fun praiseInformation(newsId: Int?): Flowable<ResultInfo<String>> {
        return request.thumbUpNews(newsId)
    }

    fun getInformationDetail(newsId: Int?): Flowable<ResultInfo<InformationInfo>> {
        return request.getNewsDetail(newsId)
    }

    /**
     * A null replyId is forwarded as is, together with newsId and content.
     */
    fun commentArticle(newsId: Int?, replyId: Int?, content: String?): Flowable<ResultInfo<String>> {
        return request.postNewsComment(newsId, replyId, content)
    }

    fun likeNewsComment(commentId: Int?): Flowable<ResultInfo<String>>{
       return request.thumbUpNewsComment(commentId)
    }
}

/*
 * Fetches lists of DynamicInfo in two ways: by page through getUserDynamicComments, or for one
 * news id through getNewsComments.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.DynamicInfo
import yc.com.rthttplibrary.bean.ResultInfo

class DynamicCommentModel : BaseModel() {

    fun getDynamicCommentList(page: Int): Flowable<ResultInfo<List<DynamicInfo>>> {
        return request.getUserDynamicComments(page)
    }

    fun getNewsComment(newsId: Int): Flowable<ResultInfo<List<DynamicInfo>>> {
        return request.getNewsComments(newsId)
    }
}

/*
 * Offers two home index requests for a user id. getIndex returns StudyCourseInfo through
 * getStudyIndex, while getIndexNew returns IndexInfo through getNewIndex.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.IndexInfo
import yc.com.plan.model.bean.StudyCourseInfo
import yc.com.rthttplibrary.bean.ResultInfo

/**
 *      Describe            首页
 */
class IndexModel : BaseModel() {
    fun getIndex(uid: String): Flowable<ResultInfo<StudyCourseInfo>> {
        return request.getStudyIndex(uid)
    }

    fun getIndexNew(uid: String): Flowable<ResultInfo<IndexInfo>> {
        return request.getNewIndex(uid)
    }
}

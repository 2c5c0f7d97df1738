package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import e.a.c_2
import yc.com.plan.model.bean.IndexInfo
import yc.com.plan.model.bean.StudyCourseInfo
import yc.com.rthttplibrary.bean.ResultInfo

/**
 *      Describe            首页
 */
class IndexModel : BaseModel() {
    /**
     * Returns StudyCourseInfo for uid.
     */
    fun getIndex(uid: String): c_2<ResultInfo<StudyCourseInfo>> {
        return request.getStudyIndex(uid)
    }

    /**
     * Same uid, different request, returns IndexInfo.
     */
    fun getIndexNew(uid: String): c_2<ResultInfo<IndexInfo>> {
        return request.getNewIndex(uid)
    }
}

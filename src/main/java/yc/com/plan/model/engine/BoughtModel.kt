package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import e.a.c_2
import yc.com.plan.model.bean.SectionInfo
import yc.com.rthttplibrary.bean.ResultInfo

/**
 *      Describe            已购
 */
class BoughtModel : BaseModel() {
    /**
     * Returns the sections bought by uid as the server sends them.
     */
    fun getBought(uid: String): c_2<ResultInfo<List<SectionInfo>>> {
        return request.getBoughtSections(uid)
    }
}

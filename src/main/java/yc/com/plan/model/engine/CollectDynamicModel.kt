package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import e.a.c_2
import yc.com.plan.model.bean.DynamicInfo
import yc.com.rthttplibrary.bean.ResultInfo

class CollectDynamicModel : BaseModel() {

    /**
     * Only page is sent here; no user id is passed.
     */
    fun getCollectDynamicList(page: Int): c_2<ResultInfo<List<DynamicInfo>>> {
        return request.getCollectedActives(page)
    }
}

/*
 * Loads one page of collected dynamics via request.getCollectedActives, passing the page number on
 * as given.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.DynamicInfo
import yc.com.rthttplibrary.bean.ResultInfo

class CollectDynamicModel : BaseModel() {

    fun getCollectDynamicList(page: Int): Flowable<ResultInfo<List<DynamicInfo>>> {
        return request.getCollectedActives(page)
    }
}

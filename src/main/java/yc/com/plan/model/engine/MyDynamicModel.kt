/*
 * Pages through dynamics via getMyActives and deletes one by Int id via deleteActive, returning
 * each request's Flowable.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.DynamicInfo
import yc.com.rthttplibrary.bean.ResultInfo

class MyDynamicModel : BaseModel() {

    fun getMyDynamicInfoList(page: Int): Flowable<ResultInfo<List<DynamicInfo>>> {
        return request.getMyActives(page)
    }

    fun deleteDynamic(id: Int): Flowable<ResultInfo<String>> {
        return request.deleteActive(id)
    }
}

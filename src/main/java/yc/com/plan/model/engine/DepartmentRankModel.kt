/*
 * Provides department ranking data. getDeptIndex loads a department's index by a nullable id, and
 * getDeptList loads a department's integral list for a date string.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.DepartmentInfoWrapper
import yc.com.plan.model.bean.IntegralInfo
import yc.com.rthttplibrary.bean.ResultInfo

class DepartmentRankModel : BaseModel() {
    fun getDeptIndex(id: Int?): Flowable<ResultInfo<DepartmentInfoWrapper>> {
        return request.getDeptIndex(id)
    }

    fun getDeptList(deptId: Int, date: String): Flowable<ResultInfo<List<IntegralInfo>>> {
        return request.getDeptIntegralList(deptId, date)
    }
}

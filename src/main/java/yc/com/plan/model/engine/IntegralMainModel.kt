/*
 * Loads the current user's integral index, reading the user id from UserInfoManager at call time.
 * It also loads a department's monthly ranking and its dated integral list.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.IntegralInfo
import yc.com.plan.model.bean.IntegralInfoWrapper
import yc.com.plan.model.bean.IntegralMainInfo
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.bean.ResultInfo

class IntegralMainModel : BaseModel() {

    fun getIntegralMainInfo(): Flowable<ResultInfo<IntegralMainInfo>> {
        return request.getScoreIndex(UserInfoManager.instance.getUserId())
    }

    fun getDeptRank(deptId: Int, month: Int): Flowable<ResultInfo<IntegralInfoWrapper>> {
        return request.getDeptMonthlyList(deptId, month)
    }

    /**
     * Issues the same getDeptIntegralList request as DepartmentRankModel.getDeptList.
     */
    fun getDeptList(deptId: Int, date: String): Flowable<ResultInfo<List<IntegralInfo>>> {
        return request.getDeptIntegralList(deptId, date)
    }
}

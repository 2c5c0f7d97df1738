package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import e.a.c_2
import yc.com.plan.model.bean.IntegralInfo
import yc.com.plan.model.bean.IntegralInfoWrapper
import yc.com.plan.model.bean.IntegralMainInfo
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.bean.ResultInfo

class IntegralMainModel : BaseModel() {

    /**
     * User id is read from UserInfoManager at call time.
     */
    fun getIntegralMainInfo(): c_2<ResultInfo<IntegralMainInfo>> {
        return request.getScoreIndex(UserInfoManager.instance.getUserId())
    }

    /**
     * month is an Int, while getDeptList takes a date string.
     */
    fun getDeptRank(deptId: Int, month: Int): c_2<ResultInfo<IntegralInfoWrapper>> {
        return request.getDeptMonthlyList(deptId, month)
    }

    /**
     * Same request as DepartmentRankModel.getDeptList.
     */
    fun getDeptList(deptId: Int, date: String): c_2<ResultInfo<List<IntegralInfo>>> {
        return request.getDeptIntegralList(deptId, date)
    }
}

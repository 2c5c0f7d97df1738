package yc.com.plan.state

import yc.com.plan.model.bean.IntegralInfoWrapper
import yc.com.plan.model.bean.IntegralMainInfo

/**
 * Results of the points centre: the user's points and the department's month ranking.
 */
sealed class IntegralMainResult {
    data class MainInfo(val info: IntegralMainInfo) : IntegralMainResult()
    data class DeptRank(val info: IntegralInfoWrapper?) : IntegralMainResult()
}

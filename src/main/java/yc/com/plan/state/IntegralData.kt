package yc.com.plan.state

import yc.com.plan.model.bean.IntegralInfoWrapper
import yc.com.plan.model.bean.IntegralMainInfo

/**
 * Results of the points centre: the user's points and the department's month ranking.
 */
sealed class IntegralData {
    data class Main(val value: IntegralMainInfo) : IntegralData()
    data class Rank(val value: IntegralInfoWrapper?) : IntegralData()
}

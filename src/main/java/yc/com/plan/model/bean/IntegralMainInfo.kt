/*
 * Groups user info, a section list, department scores, and this and next month's scores.
 */
package yc.com.plan.model.bean

class IntegralMainInfo {

    var info: IntegralUserInfo? = null
    var recom: List<SectionInfo>? = null
    var depart: List<IntegralInfo>? = null
    var thisMonth: IntegralInfo? = null
    var nextMonth: IntegralInfo? = null
}

/*
 * Mutable holder for a talent's type colour, name and description.
 */
package yc.com.plan.model.bean

/**
 * @description 用户天赋信息
 *
 */
class UserTalentInfo {
    var typeColor = 0
    var name = ""
    var desp = ""
}

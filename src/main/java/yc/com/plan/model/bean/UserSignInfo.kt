/*
 * Holds a sign-in result: coin, active points, level info and a day count.
 */
package yc.com.plan.model.bean

/**
 * @description 用户签到信息
 *
 */
class UserSignInfo {
    var coin = 0f
    var active = 0
    var user:UserLevelInfo? = null
    var days = 1

    /**
     * Returns coin plus num without changing coin.
     */
    operator fun plus(num:Float):Float{
        return coin + num
    }
}

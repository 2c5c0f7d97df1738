/*
 * Holds one person's monthly scores, and convertPointToStr turns allpoint into display text
 * rounded to one decimal place.
 */
package yc.com.plan.model.bean

import java.math.BigDecimal
import java.math.RoundingMode

class IntegralInfo {

    var ID: Int = 0;
    var username: String? = null// 名字
    var zhiwu: String? = null // 职位
    var kaoqin = 0.0// 考勤分数
    var gongshi = 0.0//工时分数
    var bx = 0.0 // 汇报总结
    var cj = 0.0// 项目参与度
    var cjpoint = 0.0 // 参与分
    var bxpoint = 0.0//汇报分
    var mon = 0 // 第几月
    var addtime: String? = null
    var allpoint = 0.0
    var depid = 0
    var uid = 0
    var depname: String? = null
    var avatar: String? = null// 头像

    var rankNum = 0//排行 显示排行时需要用到

    fun convertPointToStr():String{
        // BigDecimal(Double) keeps the exact binary value, so 87.25 gives "87.3", but 1.15, stored
        // just below, gives "1.1".
        val bg = BigDecimal(allpoint)
        //小数点后保留1位 并且四舍五入
        val result = bg.setScale(1, RoundingMode.HALF_UP)
        return result.toString()
    }
}

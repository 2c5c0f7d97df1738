/*
 * Holds mutable detail records plus bx, total, cj floats and a date.
 */
package yc.com.plan.model.bean

class IntegralDetailInfoWrapper(var list: MutableList<IntegralDetailInfo>,var bx:Float,var total:Float,var date:String,var cj:Float) {
}

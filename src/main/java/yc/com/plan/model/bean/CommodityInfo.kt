/*
 * Commodity id and name, defaulting to 0 and an empty string.
 */
package yc.com.plan.model.bean

class CommodityInfo {
    var id: Int = 0
    var name: String = ""
}

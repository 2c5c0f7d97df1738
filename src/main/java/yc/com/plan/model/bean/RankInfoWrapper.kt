/*
 * Holds a nullable list of RankInfo entries plus a separate nullable self entry.
 */
package yc.com.plan.model.bean

class RankInfoWrapper {
    var list: MutableList<RankInfo>? = null
    var self: RankInfo? = null
}

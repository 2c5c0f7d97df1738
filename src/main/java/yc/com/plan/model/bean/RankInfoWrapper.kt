package yc.com.plan.model.bean

/**
 * list and self are filled separately, and either may stay null, so check each before use.
 */
class RankInfoWrapper {
    var list: List<RankInfo>? = null
    var self: RankInfo? = null
}

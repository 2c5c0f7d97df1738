package yc.com.plan.model.bean

/**
 * One row of a ranking: the user, their experience (stu_coin), coins (total_coin) and level name.
 */
class RankInfo {
    var avatar: String? = null
    var nickname: String? = null
    var name: String? = null
    var stu_coin: Int = 0
    var total_coin: Int = 0
    var rank_name: String? = null
    var rank: Int = 0
}

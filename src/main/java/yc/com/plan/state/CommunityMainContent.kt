package yc.com.plan.state

import yc.com.plan.model.bean.CommunityMainInfo

/**
 * Results of a community page: its dynamics, a like, a reward, or a message to show.
 */
sealed class CommunityMainContent {
    data class InfoResult(val info: CommunityMainInfo, val sort: String) : CommunityMainContent()
    data class PraiseResult(val praise: Int, val userId: Int, val sort: String) : CommunityMainContent()
    data class MessageResult(val message: String?) : CommunityMainContent()
    object RewardResult : CommunityMainContent()
}

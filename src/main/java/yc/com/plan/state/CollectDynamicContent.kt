package yc.com.plan.state

import yc.com.plan.model.bean.DynamicInfo

/**
 * Results of the collected dynamics: the list, a like, a reward, or a message to show.
 */
sealed class CollectDynamicContent {
    data class DynamicListResult(val list: List<DynamicInfo>) : CollectDynamicContent()
    data class PraiseResult(val position: Int) : CollectDynamicContent()
    data class MessageResult(val message: String?) : CollectDynamicContent()
    object RewardResult : CollectDynamicContent()
}

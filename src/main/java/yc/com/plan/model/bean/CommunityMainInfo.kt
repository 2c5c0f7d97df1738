package yc.com.plan.model.bean

/**
 * 社区首页
 */
data class CommunityMainInfo(
    var forum: List<DynamicCateInfo>?,
    var notice: List<MessageInfo>?,
    var active: DynamicInfoWrapper?
)

package yc.com.plan.model.bean

/**
 * Same paging fields as DynamicInfoWrapper, and data also holds DynamicInfo items.
 */
data class DynamicRewardInfo(
        // 总共 有多少条
        var total: Int,
        // 当前页里包含有多少条
        var per_page: Int,
        // 当前页码
        var current_page: Int,
        // 最后一页页码
        var last_page: Int,

        // 当前页数据
        var data: List<DynamicInfo>
)

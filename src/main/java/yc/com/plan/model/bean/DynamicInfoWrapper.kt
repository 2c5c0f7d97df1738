package yc.com.plan.model.bean

/**
 * Paging envelope; by the field comments, current_page runs up to last_page and data holds at most
 * per_page items.
 */
data class DynamicInfoWrapper(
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

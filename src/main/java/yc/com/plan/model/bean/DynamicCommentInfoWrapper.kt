/*
 * Holds one page of comments together with the paging counters that describe it.
 */
package yc.com.plan.model.bean

data class DynamicCommentInfoWrapper(var comments: MutableList<DynamicCommentInfo>, var total: Int, var per_page: Int
        , var current_page: Int, var last_page: Int) {
}

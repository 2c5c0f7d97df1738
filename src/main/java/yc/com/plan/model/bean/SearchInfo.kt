/*
 * Pairs a nullable SectionInfo list with a total_page count that defaults to zero.
 */
package yc.com.plan.model.bean

class SearchInfo {
    var list: List<SectionInfo>? = null
    var total_page: Int = 0
}

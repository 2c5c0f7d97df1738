/*
 * Mutable holder for a nullable list of plain strings.
 */
package yc.com.plan.model.bean

class SearchHot {
    var list: List<String>? = null
}

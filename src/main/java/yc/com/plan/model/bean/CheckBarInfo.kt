/*
 * Open base holding a collect value plus check-bar visibility and checked flags.
 */
package yc.com.plan.model.bean

open class CheckBarInfo {
    var collect: Int? = 1

    var isShowCheckBar: Boolean = false

    var isChecked: Boolean = false
}

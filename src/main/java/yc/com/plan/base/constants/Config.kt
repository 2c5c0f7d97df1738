/*
 * Global flags and key names; URLConfig copies DEBUG into its own constant.
 */
package yc.com.plan.base.constants

object Config {
    const val DEBUG = false
    const val UPDATE_INFO = "update_info"

}

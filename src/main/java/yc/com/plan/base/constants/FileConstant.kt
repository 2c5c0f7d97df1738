/*
 * Holds one shared string constant, INDEX_INFO, for other code to reference.
 */
package yc.com.plan.base.constants

object FileConstant {

    const val INDEX_INFO = "index_info"

}

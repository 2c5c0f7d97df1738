/*
 * Data class wrapping a nullable list of ReplyInfo items.
 */
package yc.com.plan.model.bean

data class ReplyInfoWrapper(
    var list: List<ReplyInfo>?
)

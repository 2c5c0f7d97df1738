/*
 * Data class that holds a list of MessageInfo items as one wrapper.
 */
package yc.com.plan.model.bean

data class MessageInfoWrapper(
    var list: List<MessageInfo>
)

/*
 * Data class that groups a DynamicCateInfo, a mutable DynamicInfo list and a message count.
 */
package yc.com.plan.model.bean

data class ModuleMainInfo(
    var forum: DynamicCateInfo,
    var active: MutableList<DynamicInfo>,
    var messageCount: Int
)

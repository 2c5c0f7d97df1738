/*
 * Record linking a user_id to a forum_id and its DynamicCateInfo.
 */
package yc.com.plan.model.bean

data class SubscriptionInfo(var id: Int, var forum_id: Int, var user_id: Int, var create_time: String, var forum: DynamicCateInfo)

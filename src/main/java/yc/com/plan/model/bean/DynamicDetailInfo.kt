/*
 * Bundles a post, one page of its comments and its reward data into one value.
 */
package yc.com.plan.model.bean

data class DynamicDetailInfo(var info: DynamicInfo, var comment: DynamicCommentInfoWrapper, var reward: DynamicRewardInfo) {
}

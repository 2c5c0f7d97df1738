/*
 * Pairs a nullable list of news items with a total count.
 */
package yc.com.plan.model.bean

data class InformationInfoWrapper(val list: List<InformationInfo>?, val total: Int)

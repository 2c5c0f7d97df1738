/*
 * Data class that pairs a UserInfo with its DynamicInfoWrapper.
 */
package yc.com.plan.model.bean

data class PersonDynamicInfo(
    var info: UserInfo,
    var list: DynamicInfoWrapper
)

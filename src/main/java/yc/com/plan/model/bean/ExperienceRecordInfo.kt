package yc.com.plan.model.bean

/**
 * One coin or experience record; add_time is in seconds.
 */
class ExperienceRecordInfo {
    var add_time: Long = 0
    var action: String? = null
    var coin: Int = 0
    var value: Int = 0
}

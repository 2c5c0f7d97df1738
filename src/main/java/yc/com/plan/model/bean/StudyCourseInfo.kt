/*
 * Data class that groups a StudyDurationInfo with two SectionInfo lists, and all three default to
 * null.
 */
package yc.com.plan.model.bean

data class StudyCourseInfo(
    var info: StudyDurationInfo? = null,
    var new: List<SectionInfo>? = null,
    var recommond: List<SectionInfo>? = null
)

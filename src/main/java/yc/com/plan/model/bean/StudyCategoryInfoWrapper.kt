/*
 * Mutable wrapper for a nullable StudyInfo list named cate.
 */
package yc.com.plan.model.bean

class StudyCategoryInfoWrapper {
    var cate: List<StudyInfo>? = null
}

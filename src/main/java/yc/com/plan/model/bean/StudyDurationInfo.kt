/*
 * Value holder pairing a duration with a week_duration, both Long.
 */
package yc.com.plan.model.bean

data class StudyDurationInfo(var duration: Long, var week_duration: Long)

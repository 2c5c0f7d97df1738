/*
 * Holds two nullable lists of new sections, keyed one and two.
 */
package yc.com.plan.model.bean

data class IndexNewCourse(val one: List<SectionInfo>?=null, val two: List<SectionInfo>?=null)

/*
 * Mutable holder for a course detail view: comment count, latest studied section, teacher profile
 * and section list, with every object field null until assigned.
 */
package yc.com.plan.model.bean

class StudyDetailInfo {
    /**
     * count : 2
     * lastLearn : {"section":{"id":1,"course_id":1,"section_name":"我是章节名称","content":"","type":1,"parent_id":2,"last_time":"00:00"},"sectionList":[{"id":1,"course_id":1,"section_name":"我是章节名称","section_index":1,"content":"","type":2,"parent_id":2,"last_time":"00:00"}]}
     * teacher : {"name":"我是姓名","teach_avatar":"头像","teach_intro":"介绍"}
     * section : [{"id":1,"course_id":1,"section_name":"我是章节名称","content":"","type":1,"parent_id":2,"last_time":"00:00"}]
     */

    var count: Int = 0 //评论总数
    /**
     * Null means no SectionInfo was set, so callers must check before use.
     */
    var lastLearn: SectionInfo? = null//最近学习
    var teacher: TeacherInfo? = null//教师简介
    var section: MutableList<SectionInfo>? = null//正逆序byname的章节
}

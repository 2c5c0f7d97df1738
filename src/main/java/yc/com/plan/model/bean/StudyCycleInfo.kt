package yc.com.plan.model.bean

/**
 * Info and both lists start null rather than empty, so readers must null-check them before use.
 */
class StudyCycleInfo {
    /**
     * info : {"tutionComp":0.8,"course_id":1,"title":"我是课程标题","click":100,"cover":"","stars":20,"stars_count":10,"role_id":1,"status":1}
     * section : [{"id":1,"course_id":1,"section_name":"我是章节名称","content":"","type":1,"parent_id":2,"last_time":"00:00"}]
     * recommond : [{"course_id":1,"title":"我是课程标题","click":100,"cover":"","stars":20,"stars_count":10,"role_id":1,"status":1}]
     */

    var info: StudyInfo? = null//课程详情 collect 收藏状态
    var section: MutableList<StudyProgressInfo>? = null // 章节
    var recommond: MutableList<StudyInfo>? = null //推荐学习

    //1 收藏 0 未收藏
    var collect: Int = 0  //收藏状态
}

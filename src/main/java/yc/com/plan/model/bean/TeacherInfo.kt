package yc.com.plan.model.bean

/**
 * All three fields are nullable strings, so display code needs its own fallback.
 */
class TeacherInfo {
    /**
     * name : 我是姓名
     * teach_avatar : 头像
     * teach_intro : 介绍
     */

    var name: String? = null//老师名字
    var teach_avatar: String? = null //老师头像
    var teach_intro: String? = null //老师介绍
}

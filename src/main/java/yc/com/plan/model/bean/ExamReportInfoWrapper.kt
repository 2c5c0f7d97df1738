package yc.com.plan.model.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * *考试报告 信息 wrapper
 * [first_exam] 第一轮考试
 * [second_exam] 第二轮考试
 */
class ExamReportInfoWrapper {
    /**
     * fastjson maps the JSON keys "first" and "second" onto first_exam and second_exam.
     */
    @JSONField(name = "first")
    var first_exam: ExamReportInfo? = null

    // 总得分
    var score: Int = 0
    @JSONField(name = "second")
    var second_exam: ExamReportInfo? = null
}

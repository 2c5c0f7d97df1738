package yc.com.plan.model.bean

/**
 * A section's exam: its questions and how many there are.
 */
class ExampleInfoWrapper {
    var count: Int = 0
    var list: List<ExamInfo>? = null
}

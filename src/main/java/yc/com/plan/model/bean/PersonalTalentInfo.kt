/*
 * Mutable bean with six integer fields defaulting to zero and a nullable comments string that
 * defaults to fixed placeholder text.
 */
package yc.com.plan.model.bean

class PersonalTalentInfo {
    var ability = 0
    var education = 0
    var id = 0
    var join_len = 0
    var potential = 0
    var work_time = 0
    var comments: String? = "暂未评价"
}

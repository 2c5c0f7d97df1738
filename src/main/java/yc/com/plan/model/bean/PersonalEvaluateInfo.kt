/*
 * Mutable bean whose id and score default to zero and whose three strings default to empty.
 */
package yc.com.plan.model.bean

class PersonalEvaluateInfo {
    var id = 0
    var score = 0
    var color = ""
    var intro = ""
    var label = ""
}

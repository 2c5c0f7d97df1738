/*
 * Holds one study-course record with its progress in mutable fields, each starting at null or zero
 * until fastjson fills the ones whose JSON keys match the property names.
 */
package yc.com.plan.model.bean

import com.alibaba.fastjson.annotation.JSONField

class StudyProgressInfo {
    var add_date: String? = null
    var add_time: Int = 0
    var cid: Int = 0
    var coin: Int = 0
    var cover: String? = null
    var desp: String? = null
    var end_time: Int = 0
    var full_time: Int = 0
    var id: Int = 0
    var is_over: Int = 0
    var is_pay: Int = 0
    var is_private: Int = 0
    var level: String? = null
    var location: String? = null
    var number: Int = 0
    var precent: String? = null
    var price: Float = 0.toFloat()
    var progress: Int = 0
    var recommond: Int = 0
    /**
     * fastjson reads and writes this property under the JSON key test_times rather than resit.
     */
    @JSONField(name = "test_times")
    var resit: Int = 0
    var sort:Int =0
    var start_time: Int = 0
    var teacher: String? = null
    var teacher_id: Int = 0
    var test: Int = 0
    var title: String? = null
    var video: String? = null


}

/*
 * Mutable bean in which fastjson binds the JSON key full_time to fullTime and all other fields by
 * their own names.
 */
package yc.com.plan.model.bean

import com.alibaba.fastjson.annotation.JSONField

class ProgressTaskInfo {
    var duration: Long = 0
    @JSONField(name = "full_time")
    var fullTime: Long = 0
    var precent: String? = null
    var total_coin: Double = 0.toDouble()
}

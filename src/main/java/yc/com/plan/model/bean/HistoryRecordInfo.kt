/*
 * Holds one viewing-history record parsed by fastjson, including its progress, view times, title,
 * cover and date.
 */
package yc.com.plan.model.bean

import com.alibaba.fastjson.annotation.JSONField

class HistoryRecordInfo : CheckBarInfo() {

    var progress: Long = 0
    var view_time: Long = 0
    var add_date: String? = null
    /**
     * Maps the JSON key section_id onto sectionId.
     */
    @field:JSONField(name = "section_id")
    var sectionId:Int=0
    var id: String? = null

    var full_time: Long = 0
    var title: String? = null
    var cover: String? = null
    var view_date: String? = null
    var level: String? = null
    var showDate = true
}

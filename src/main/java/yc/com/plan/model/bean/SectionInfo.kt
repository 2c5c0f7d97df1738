/*
 * Mutable, Serializable bean that extends CheckBarInfo. Fastjson's JSONField annotations map
 * snake_case JSON keys such as video_len and section_id onto camelCase fields. Fields without an
 * annotation bind by their own names.
 */
package yc.com.plan.model.bean

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

class SectionInfo : CheckBarInfo(), Serializable {
    var cid: Int = 0
    var coin: Int = 0
    /**
     * Nullable, unlike the other Int fields here, though it still defaults to 0.
     */
    var id: Int? = 0
    var cover: String? = null
    var desp: String? = null
    var level: String? = null
    var location: String? = null
    var video: String? = null
    var number: Int = 0
    var play: Int = 0
    var recommond: Int = 0
    var price: Float = 0.toFloat()
    /**
     * Fastjson fills this from the JSON key cover_img, not from recommond_cover.
     */
    @JSONField(name = "cover_img")
    var recommond_cover: String? = null
    var sort: Int = 0
    var source_id: Int = 0
    var teacher: String? = null
    var teacher_id: Int = 0
    var title: String? = null
    var type: Int = 0
    @JSONField(name = "video_len")
    var videoLen: Long = 0
    @JSONField(name = "full_time")
    var fullTime: Long = 0
    @JSONField(name = "view_time")
    var viewTime: Long = 0
    @JSONField(name = "start_time")
    var startTime: Int = 0
    @JSONField(name = "end_time")
    var endTime: Int = 0
    @JSONField(name = "add_date")
    var addDate: String? = null
    @JSONField(name = "add_time")
    var addTime: Int = 0
    var precent: String? = null
    var progress: Long = 0
    var is_private: Int = 0
    @JSONField(name = "section_id")
    var sectionId = 0
    /**
     * Defaults to -1 rather than 0, so it stays -1 when the JSON has no is_pay key.
     */
    var is_pay = -1
    var is_over = 0
    var isCurrent: Boolean = false


}

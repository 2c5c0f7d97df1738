package yc.com.plan.model.bean

import java.io.Serializable

/**
 * A course group (课集), or a study category whose childlist holds its sub-categories.
 */
class StudyInfo : CheckBarInfo(), Serializable {
    var id: String? = null
    var name: String = ""
    var title: String? = null
    var desp: String? = null
    var notice: String? = null
    var cover: String? = null
    var precent: String? = null
    var section_num: Int = 0
    var collect_num: Int = 0
    var childlist: List<StudyInfo>? = null
}

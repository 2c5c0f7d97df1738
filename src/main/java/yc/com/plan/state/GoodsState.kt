package yc.com.plan.state

import yc.com.plan.model.bean.GoodsInfo
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.model.bean.StudyInfo

/**
 * Results of the collections screens: the collected goods, groups and sections, and (un)collecting.
 */
sealed class GoodsState {
    object CollectDone : GoodsState()
    data class CollectError(val message: String?) : GoodsState()
    object UnCollectDone : GoodsState()
    data class UnCollectError(val code: Int, val message: String?) : GoodsState()
    data class GoodsList(val list: List<GoodsInfo>) : GoodsState()
    data class GroupList(val list: List<StudyInfo>) : GoodsState()
    data class SectionList(val list: List<SectionInfo>) : GoodsState()
}

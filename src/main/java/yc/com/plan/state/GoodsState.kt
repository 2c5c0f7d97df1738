package yc.com.plan.state

import yc.com.plan.model.bean.GoodsInfo
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.model.bean.StudyInfo

/**
 * Results of the collections screens: the collected goods, groups and sections, and (un)collecting.
 */
sealed class GoodsState {
    object Removed : GoodsState()
    data class Failed(val msg: String) : GoodsState()
    object AllGoods : GoodsState()
    data class Failure(val code: Int, val msg: String) : GoodsState()
    data class GoodsList(val list: List<GoodsInfo>) : GoodsState()
    data class GroupsLoaded(val list: List<StudyInfo>) : GoodsState()
    data class SectionsLoaded(val list: List<SectionInfo>) : GoodsState()
}

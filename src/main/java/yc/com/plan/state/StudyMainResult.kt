package yc.com.plan.state

import yc.com.plan.model.bean.StudyInfo

/**
 * The study centre's categories, with the count the caller asked them for.
 */
sealed class StudyMainResult {
    data class Categories(val list: List<StudyInfo>, val count: Int) : StudyMainResult()
}

package yc.com.plan.state

import yc.com.plan.model.bean.HistoryRecordInfo

/**
 * Results of the watch history: a page of records, or a deletion that went through.
 */
sealed class HistoryRecordResult {
    data class Records(val list: List<HistoryRecordInfo>) : HistoryRecordResult()
    object Deleted : HistoryRecordResult()
}

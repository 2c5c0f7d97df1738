package yc.com.plan.state

import yc.com.plan.model.bean.ExchangeRecordInfo

/**
 * Results of the exchange records: a page of records, a deletion, or why it failed.
 */
sealed class ExchangeRecordContent {
    data class RecordResult(val result: ExchangeRecordInfo) : ExchangeRecordContent()
    object DeletedResult : ExchangeRecordContent()
    data class DeleteErrorResult(val message: String?) : ExchangeRecordContent()
}

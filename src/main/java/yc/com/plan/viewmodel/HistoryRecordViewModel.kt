package yc.com.plan.viewmodel

import androidx.lifecycle.MutableLiveData
import yc.com.plan.model.bean.HistoryRecordInfo
import yc.com.plan.model.engine.HistoryRecordModel
import yc.com.plan.repository.HistoryRecordRepository
import yc.com.plan.state.HistoryRecordResult
import yc.com.plan.state.RequestState

/**
 * The watch history: loads a page of records (grouped by day by the repository) and deletes the
 * chosen ones; both results reach historyRecordState.
 */
class HistoryRecordViewModel : BaseViewModel<HistoryRecordModel, HistoryRecordRepository>() {

    val historyRecordState = MutableLiveData<RequestState<HistoryRecordResult>>()

    override fun createRepository() = HistoryRecordRepository()

    override fun onRelease() {}

    fun fetchHistoryRecordList(page: Int) {
        repository.getHistoryRecordList(page, { list ->
            historyRecordState.value = RequestState.Success(HistoryRecordResult.Records(list ?: mutableListOf()))
        }, { code, message ->
            historyRecordState.value = RequestState.Error(code, message)
        })
    }

    /** ids: the records' ids joined by commas. */
    fun deleteHistoryRecord(ids: String) {
        repository.deleteHistoryRecord(ids) {
            historyRecordState.value = RequestState.Success(HistoryRecordResult.Deleted)
        }
    }

    /** Marks which records head a day group again, off the main thread, then hands the list to block. */
    suspend fun createNewData(list: MutableList<HistoryRecordInfo>, block: (MutableList<HistoryRecordInfo>?) -> Unit) {
        repository.createNewData(list, block)
    }
}

/*
 * Loads and deletes exchange records through its repository, with no extra repository. Each result
 * lands in one LiveData of RequestState<ExchangeRecordContent>. observeExchangeRecordState must be
 * called first to create it.
 */
package yc.com.plan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import yc.com.plan.state.ExchangeRecordContent
import yc.com.plan.state.RequestState
import yc.com.plan.model.engine.ExchangeRecordModel
import yc.com.plan.repository.ExchangeRecordRepository

/**
 * the exchange record view model
 */
class ExchangeRecordViewModel: BaseViewModel<ExchangeRecordModel, ExchangeRecordRepository>() {

    private lateinit var _exchangeRecordState: MutableLiveData<RequestState<ExchangeRecordContent>>

    /**
     * Empty because the only resource is the base repository, which onCleared already clears.
     */
    override fun onRelease() {

    }

    override fun createRepository() = ExchangeRecordRepository()

    fun deleteExchangeRecord(id: String) {
        // A delete failure is posted as Success wrapping DeleteErrorResult, while a load failure
        // is posted as Error.
        repository?.deleteRecord(id, {
            _exchangeRecordState.value = RequestState.Success(
                ExchangeRecordContent.DeletedResult
            )
        }, { message ->
            _exchangeRecordState.value = RequestState.Success(
                ExchangeRecordContent.DeleteErrorResult(message)
            )
        })
    }

    fun loadExchangeRecord(page: Int) {
        repository?.loadExchangeRecord(page, { exchangeRecordInfo ->
            _exchangeRecordState.value = RequestState.Success(
                ExchangeRecordContent.RecordResult(exchangeRecordInfo)
            )
        }, { code, message ->
            _exchangeRecordState.value = RequestState.Error(code, message)
        })
    }

    fun observeExchangeRecordState(): LiveData<RequestState<ExchangeRecordContent>> {
        // Creates the LiveData only on the first call, so every observer shares one instance.
        if (!::_exchangeRecordState.isInitialized) _exchangeRecordState = MutableLiveData()
        return _exchangeRecordState
    }
}

/*
 * Loads and deletes exchange records through ExchangeRecordModel. Each call builds its request,
 * moves it to I/O with main-thread delivery, subscribes the matching observer and registers it so
 * clear can cancel it.
 */
package yc.com.plan.repository

import app.ui.util.RxSchedulers
import yc.com.plan.model.bean.ExchangeRecordInfo
import yc.com.plan.model.engine.ExchangeRecordModel

class ExchangeRecordRepository: BaseRepository<ExchangeRecordModel>() {
    override fun createModel(): ExchangeRecordModel? {
        return ExchangeRecordModel()
    }

    /**
     * DeleteObserver calls block only when the server returns a non-null payload. The id may be
     * null and is passed through.
     */
    fun deleteRecord( id: String?, block: () -> Unit,errBlock: (String?) -> Unit) {
        model?.deleteExchangeRecord(id)?.apply {
            val observer = DeleteObserver(this@ExchangeRecordRepository, block,errBlock)
            this.compose(RxSchedulers.instance.ioToMainTransformer())
                    .subscribe(observer)
            addDisposable(observer)
        }
    }

    /**
     * flag is passed to the model unchanged. With no model or request, neither callback fires.
     */
    fun loadExchangeRecord( flag: Int,block: (ExchangeRecordInfo) -> Unit,errBlock: (Int,String?) -> Unit) {
        model?.getExchangeRecord(flag)?.apply {
            val observer = ExchangeRecordObserver(this@ExchangeRecordRepository,block,errBlock)
            this.compose(RxSchedulers.instance.ioToMainTransformer())
                    .subscribe(observer)
            addDisposable(observer)
        }
    }
}

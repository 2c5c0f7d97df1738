/*
 * Pages through exchange records and deletes one by id. The id is a nullable String and the page
 * an Int, and each is forwarded without checks.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.ExchangeRecordInfo
import yc.com.rthttplibrary.bean.ResultInfo

class ExchangeRecordModel : BaseModel() {

    fun getExchangeRecord(page: Int): Flowable<ResultInfo<ExchangeRecordInfo>> {
        return request.getShopHistory(page)
    }

    fun deleteExchangeRecord(id: String?): Flowable<ResultInfo<String>> {
        return request.deleteShopLog(id)
    }
}

package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import e.a.c_2
import yc.com.plan.model.bean.ExchangeRecordInfo
import yc.com.rthttplibrary.bean.ResultInfo

class ExchangeRecordModel : BaseModel() {

    /**
     * Record list fetched by page.
     */
    fun getExchangeRecord(page: Int): c_2<ResultInfo<ExchangeRecordInfo>> {
        return request.getShopHistory(page)
    }

    /**
     * id is a nullable String.
     */
    fun deleteExchangeRecord(id: String?): c_2<ResultInfo<String>> {
        return request.deleteShopLog(id)
    }
}

package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import e.a.c_2
import yc.com.plan.model.bean.HistoryRecordInfo
import yc.com.rthttplibrary.bean.ResultInfo

class HistoryRecordModel : BaseModel() {

    /**
     * History list fetched by page.
     */
    fun getHistoryRecordList(page: Int): c_2<ResultInfo<List<HistoryRecordInfo>>> {
        return request.getHistory(page)
    }

    /**
     * id is a non-null String here.
     */
    fun deleteHistoryRecord(id: String): c_2<ResultInfo<String>> {
        return request.deleteHistory(id)
    }
}

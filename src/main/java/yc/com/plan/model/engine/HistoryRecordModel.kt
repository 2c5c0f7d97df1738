/*
 * Lists history records by page and deletes a record by String id. The list is typed as
 * MutableList, so callers may change it directly.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.HistoryRecordInfo
import yc.com.rthttplibrary.bean.ResultInfo

class HistoryRecordModel : BaseModel() {

    fun getHistoryRecordList(page: Int): Flowable<ResultInfo<MutableList<HistoryRecordInfo>>> {
        return request.getHistory(page)
    }

    fun deleteHistoryRecord(id: String): Flowable<ResultInfo<String>> {
        return request.deleteHistory(id)
    }
}

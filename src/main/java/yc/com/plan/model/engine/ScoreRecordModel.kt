/*
 * Reads score log entries between sdate and edate, which are passed as strings in whatever format
 * the caller supplies, and revokes a single entry by its id.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.IntegralDetailInfoWrapper
import yc.com.rthttplibrary.bean.ResultInfo

class ScoreRecordModel : BaseModel() {

    fun getScoreRecord(sdate: String, edate: String): Flowable<ResultInfo<List<IntegralDetailInfoWrapper>>> {
        return request.getScoreLog(sdate, edate)
    }

    fun revokeScore(id: Int): Flowable<ResultInfo<String>> {
        return request.revokeScore(id)
    }

}

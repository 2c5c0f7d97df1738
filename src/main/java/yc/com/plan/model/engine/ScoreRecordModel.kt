package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.IntegralDetailInfoWrapper
import yc.com.rthttplibrary.bean.ResultInfo

class ScoreRecordModel : BaseModel() {

    /**
     * sdate and edate stay strings; no date parsing or ordering check happens here.
     */
    fun getScoreRecord(sdate: String, edate: String): c_2<ResultInfo<List<IntegralDetailInfoWrapper>>> {
        return request.getScoreLog(sdate, edate)
    }

    fun revokeScore(id: Int): c_2<ResultInfo<String>> {
        return request.revokeScore(id)
    }

}

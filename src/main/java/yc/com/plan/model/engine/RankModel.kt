package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.RankInfoWrapper
import yc.com.rthttplibrary.bean.ResultInfo

class RankModel : BaseModel() {

    /**
     * A null typeId is forwarded as null, not replaced by a default.
     */
    fun getRankingListInfo(typeId: Int?): c_2<ResultInfo<RankInfoWrapper>> {
        return request.getRankingIndex(typeId)
    }

}

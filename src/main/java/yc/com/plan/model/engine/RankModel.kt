/*
 * Passes a nullable typeId straight to getRankingIndex and returns the Flowable of
 * RankInfoWrapper, forwarding null as is.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.RankInfoWrapper
import yc.com.rthttplibrary.bean.ResultInfo

class RankModel : BaseModel() {

    fun getRankingListInfo(typeId: Int?): Flowable<ResultInfo<RankInfoWrapper>> {
        return request.getRankingIndex(typeId)
    }

}

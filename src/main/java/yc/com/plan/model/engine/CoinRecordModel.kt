/*
 * Fetches experience-record lists in two cases. One is the current user, whose id is read from
 * UserInfoManager on each call. The other is any user id the caller supplies.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.ExperienceRecordInfo
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.bean.ResultInfo

class CoinRecordModel : BaseModel() {

    fun getCoinRecord(): Flowable<ResultInfo<List<ExperienceRecordInfo>>> {
        return request.getCoinLog(UserInfoManager.instance.getUserId())
    }

    fun getExperienceRecord(userId: Int?): Flowable<ResultInfo<List<ExperienceRecordInfo>>> {
        return request.getExperienceRecords(userId)
    }
}

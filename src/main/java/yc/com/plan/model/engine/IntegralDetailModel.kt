/*
 * Fetches a user's integral detail lists in two ways: by a uid String and one date, or by an Int
 * userId with a start and an end date.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.IntegralDetailInfoWrapper
import yc.com.rthttplibrary.bean.ResultInfo

class IntegralDetailModel : BaseModel() {
    /**
     * 获取个人积分详情
     * @param uid 用户id
     * @param date 积分日期
     */
    fun getIntegralDetailInfo(uid: String?, date: String?): Flowable<ResultInfo<List<IntegralDetailInfoWrapper>>> {
        return request.getScoreDetail(uid, date)
    }

    /**
     * sdate and edate are non-null Strings handed to getUserScoreLog without parsing.
     */
    fun rankIntegralDetail(userId: Int?, sdate: String, edate: String): Flowable<ResultInfo<List<IntegralDetailInfoWrapper>>> {
        return request.getUserScoreLog(userId, sdate, edate)
    }
}

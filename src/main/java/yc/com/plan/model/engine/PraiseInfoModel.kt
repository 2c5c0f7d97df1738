/*
 * Delegates to getThumbsToMe with a single number argument and returns the Flowable of
 * ReplyInfoWrapper without transforming it.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.ReplyInfoWrapper
import yc.com.rthttplibrary.bean.ResultInfo

class PraiseInfoModel : BaseModel() {

    fun getPraiseInfoList(number: Int): Flowable<ResultInfo<ReplyInfoWrapper>> {
        return request.getThumbsToMe(number)
    }

}

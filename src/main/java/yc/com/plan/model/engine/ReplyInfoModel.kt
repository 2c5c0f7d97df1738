/*
 * Delegates to getRepliesToMe with a single number argument and returns the Flowable of
 * ReplyInfoWrapper without changing it.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.ReplyInfoWrapper
import yc.com.rthttplibrary.bean.ResultInfo

class ReplyInfoModel : BaseModel() {

    fun getReplyInfoList(number: Int): Flowable<ResultInfo<ReplyInfoWrapper>> {
        return request.getRepliesToMe(number)
    }

}

package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.ReplyInfoWrapper
import yc.com.rthttplibrary.bean.ResultInfo

class ReplyInfoModel : BaseModel() {

    /**
     * number is passed unchanged; the result type matches PraiseInfoModel's.
     */
    fun getReplyInfoList(number: Int): c_2<ResultInfo<ReplyInfoWrapper>> {
        return request.getRepliesToMe(number)
    }

}

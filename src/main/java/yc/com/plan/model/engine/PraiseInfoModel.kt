package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.ReplyInfoWrapper
import yc.com.rthttplibrary.bean.ResultInfo

class PraiseInfoModel : BaseModel() {

    /**
     * Shares the ReplyInfoWrapper result type with ReplyInfoModel.getReplyInfoList.
     */
    fun getPraiseInfoList(number: Int): c_2<ResultInfo<ReplyInfoWrapper>> {
        return request.getPraiseList(number)
    }

}

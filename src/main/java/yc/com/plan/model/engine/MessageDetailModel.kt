/*
 * Loads one message's detail by a nullable message id and returns the request's Flowable
 * unchanged.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.MessageInfo
import yc.com.rthttplibrary.bean.ResultInfo

class MessageDetailModel : BaseModel() {
    fun getMessageDetailInfo(messageId: Int?): Flowable<ResultInfo<MessageInfo>> {
        return request.getMessageDetail(messageId)
    }
}

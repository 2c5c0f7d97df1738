/*
 * Requests the unread message count for the current user, whose id UserInfoManager supplies at the
 * moment of each call.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.MessageCount
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.bean.ResultInfo

class MyMessageModel : BaseModel() {

    fun getUnReadMessageCount(): Flowable<ResultInfo<MessageCount>> {
        return request.getMessageCount(UserInfoManager.instance.getUserId())
    }
}

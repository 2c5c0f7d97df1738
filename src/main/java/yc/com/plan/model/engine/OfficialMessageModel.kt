/*
 * Loads the message list wrapper for the current user, taking the user id from UserInfoManager on
 * every call.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.MessageInfoWrapper
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.bean.ResultInfo

class OfficialMessageModel : BaseModel() {

    fun getOfficialMessageList(): Flowable<ResultInfo<MessageInfoWrapper>> {
        return request.getMessages(UserInfoManager.instance.getUserId())
    }
}

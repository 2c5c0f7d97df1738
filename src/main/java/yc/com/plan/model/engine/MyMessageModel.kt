package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import e.a.c_2
import yc.com.plan.model.bean.MessageCount
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.bean.ResultInfo

class MyMessageModel : BaseModel() {

    fun getUnReadMessageCount(): c_2<ResultInfo<MessageCount>> {
        // The count is for the user id stored in UserInfoManager.
        return request.getMessageCount(UserInfoManager.instance.getUserId())
    }
}

package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import e.a.c_2
import yc.com.plan.model.bean.ChangSignInfo
import yc.com.rthttplibrary.bean.ResultInfo

class ChangNickNameModel : BaseModel() {
    /**
     * nickName may be null and is passed to updateNickname unchanged.
     */
    fun changNickName(nickName: String?): c_2<ResultInfo<ChangSignInfo>> {
        return request.updateNickname(nickName)
    }
}

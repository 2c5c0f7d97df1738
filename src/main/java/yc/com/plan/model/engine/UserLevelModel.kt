package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.UserLevelInfo
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.bean.ResultInfo

class UserLevelModel : BaseModel() {

    fun getLevelDetail(): c_2<ResultInfo<UserLevelInfo>> {
        // Uses the stored user id read at call time, not a passed one.
        return request.getUserLevel(UserInfoManager.instance.getUserId())
    }

}

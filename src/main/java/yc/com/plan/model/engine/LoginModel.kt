package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import e.a.c_2
import yc.com.plan.model.bean.UserInfo
import yc.com.rthttplibrary.bean.ResultInfo

class LoginModel : BaseModel() {

    fun login(account: String?, password: String): c_2<ResultInfo<UserInfo>> {
        // The third login argument is always false here.
        return request.login(account, password, false)
    }
}

/*
 * Logs in with account and password, passing false as the third argument of request.login on every
 * call.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.UserInfo
import yc.com.rthttplibrary.bean.ResultInfo

class LoginModel : BaseModel() {

    fun login(account: String?, password: String): Flowable<ResultInfo<UserInfo>> {
        return request.login(account, password, false)
    }
}

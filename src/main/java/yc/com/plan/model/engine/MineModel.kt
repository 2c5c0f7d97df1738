/*
 * Holds three user-centred requests: user info, signing in and the sign-in config. Each reads the
 * current user id from UserInfoManager when called rather than taking it as a parameter.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.UserInfo
import yc.com.plan.model.bean.UserSignInfo
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.bean.ResultInfo

class MineModel : BaseModel() {

    fun getUserInfo(): Flowable<ResultInfo<UserInfo>> {
        return request.getUserInfo(UserInfoManager.instance.getUserId())
    }

    fun sign(): Flowable<ResultInfo<UserSignInfo>> {
        return request.signIn(UserInfoManager.instance.getUserId())
    }

    fun getSignConfig(): Flowable<ResultInfo<UserInfo>> {
        return request.getSignInUser(UserInfoManager.instance.getUserId())
    }
}

package yc.com.plan.state

import yc.com.plan.model.bean.UserInfo
import yc.com.plan.model.bean.UserSignInfo

/**
 * Results of the "Me" page: the user, the sign-in configuration, and a sign-in.
 */
sealed class ResultData {
    data class UserInfoResult(val userInfo: UserInfo) : ResultData()
    data class SignConfigResult(val userInfo: UserInfo, val isSign: Boolean) : ResultData()
    data class SignInResult(val signInfo: UserSignInfo) : ResultData()
}

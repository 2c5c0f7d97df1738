/*
 * Groups three password-related requests: changing a known password, resetting one with a
 * verification code, and sending an SMS. Each forwards its arguments in order and returns the
 * request's Flowable.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.ChangSignInfo
import yc.com.rthttplibrary.bean.ResultInfo

class ChangPwdModel : BaseModel() {
    fun changPwd(userId: Int?, oldPassword: String?, newPassword: String?): Flowable<ResultInfo<ChangSignInfo>> {
        return request.changePassword(userId, oldPassword, newPassword)
    }

    /**
     * Every argument is nullable and reaches resetPassword unvalidated, in the order account,
     * verifyCode, type, newPassword.
     */
    fun findPassword(account: String?, verifyCode: String?,type:Int?,newPassword:String?): Flowable<ResultInfo<ChangSignInfo>> {
        return request.resetPassword(account, verifyCode,type,newPassword)
    }

    fun sendSms(phone: String?,type: Int?,scene: String?): Flowable<ResultInfo<ChangSignInfo>> {
        return request.sendSms(phone,type,scene)
    }

}

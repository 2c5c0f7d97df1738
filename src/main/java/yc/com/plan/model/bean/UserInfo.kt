/*
 * Serializable user profile with defaults on every constructor field; getCommentName picks a
 * display name.
 */
package yc.com.plan.model.bean

import java.io.Serializable

data class UserInfo(var id: String? = null, var name: String? = null, var pwd: String? = null,
                    var mobile: String? = null, var nickname: String? = null, var avatar: String? = null,
                    var signature: String? = null,
                    var stu_coin: Float = 0f, var teach_coin: Float = 0f, var duration: Long = 0,
                    var total_coin: Float = 0f, var depart_id: Int = 0, var depart: String? = null,
                    var teacher: Int = 0, var status: Int = 0, var token: String? = null, var level: UserLevelInfo? = null,
                    var days: Int = 0,var signin:Int = 0,@Transient var signin_config:List<UserSinConfigInfo>?= null) : Serializable {
    object InfoState {
        const val change_nick_name = 10000
        const val change_sign = 10001
    }

    /**
     * Falls back to nickname when name is null or empty; nickname may itself be null, so the
     * result can be null.
     */
    fun getCommentName() : String?{
        return if (name.isNullOrEmpty()){
            nickname
        }else name
    }

}

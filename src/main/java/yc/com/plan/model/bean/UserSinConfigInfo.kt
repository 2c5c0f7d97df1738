package yc.com.plan.model.bean

/**
 * @description 用户签到配置信息
 *
 */
data class UserSinConfigInfo(
    var active: Int = 0,
    var coin: Float = 0f,
    var title: String? = null
)

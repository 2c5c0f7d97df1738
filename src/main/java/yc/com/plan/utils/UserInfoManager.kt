/*
 * Holds the logged-in user as a UserInfo cached in memory and mirrored as a JSON string in the
 * delegated userInfoStr property. The string is parsed lazily on the first read. Token, id and
 * login state all go through getUserInfo, so they reflect the cached object once it is filled.
 */
package yc.com.plan.utils

import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import yc.com.plan.model.bean.UserInfo

/**
 * 描述: 登录相关内容
 */
class UserInfoManager private constructor() {

    companion object {
        /**
         * The synchronized lazy makes sure only one instance is ever created, even if threads ask
         * for it at the same time.
         */
        val instance: UserInfoManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserInfoManager() }
    }

    private var userInfo: UserInfo? = null

    var userInfoStr by Preference("user", "")

    /**
     * 获取存储的token信息
     */
    fun getToken(): String {
        getUserInfo()?.let {
            return it.token ?: ""
        } ?: return ""
    }


    fun getUserInfo(): UserInfo? {
        // Once cached, the object is returned as is, so later changes to userInfoStr made outside
        // setUserInfo are not picked up.
        userInfo?.let {
            return it
        }
        try {
            userInfo = JSON.parseObject(userInfoStr, UserInfo::class.java)
        } catch (e: Exception) {
            Log.e("userinfo", "解析用户数据错误")
        }

        return userInfo
    }

    fun setUserInfo(userInfo: UserInfo?) {
        userInfo?.run {
            this@UserInfoManager.userInfo = userInfo
            try {
                val info = JSON.toJSONString(userInfo)
                userInfoStr = info
            } catch (e: Exception) {
                Log.e("userinfo", "保存用户数据错误 : " + e.message)
            }
        } ?: run {
            this@UserInfoManager.userInfo = UserInfo()
        }
    }

    /**
     * 是否登录
     */
    fun isLogin(): Boolean {
        val userInfo = getUserInfo()
        // A user counts as logged in only when a UserInfo exists and its id is non-empty.
        return userInfo != null && !TextUtils.isEmpty(userInfo.id)
    }

    fun clearUserInfo() {
        setUserInfo(UserInfo())
    }


    fun getUserId(): String {
        getUserInfo()?.let {
            return it.id ?: ""
        } ?: return ""
    }


}

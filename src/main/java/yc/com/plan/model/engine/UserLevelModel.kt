/*
 * Loads level details for the current user, taking the id from UserInfoManager when called instead
 * of as a parameter.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.UserLevelInfo
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.bean.ResultInfo

class UserLevelModel : BaseModel() {

    fun getLevelDetail(): Flowable<ResultInfo<UserLevelInfo>> {
        return request.getUserLevel(UserInfoManager.instance.getUserId())
    }

}

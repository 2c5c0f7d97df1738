/*
 * Sends a nickname update through request.updateNickname and returns the resulting Flowable
 * without checking or changing it.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.ChangSignInfo
import yc.com.rthttplibrary.bean.ResultInfo

class ChangNickNameModel : BaseModel() {
    /**
     * A null nickName is passed on as is.
     */
    fun changNickName(nickName: String?): Flowable<ResultInfo<ChangSignInfo>> {
        return request.updateNickname(nickName)
    }
}

/*
 * Loads one page of the community index for a user, forwarding a null uid rather than rejecting
 * it.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.CommunityMainInfo
import yc.com.rthttplibrary.bean.ResultInfo

class CommunityMainModel : BaseModel() {

    fun getCommunityMainInfo(uid: String?, page: Int): Flowable<ResultInfo<CommunityMainInfo>> {
        return request.getCommunityIndex(uid, page)
    }
}

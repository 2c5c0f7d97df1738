package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import e.a.c_2
import yc.com.plan.model.bean.CommunityMainInfo
import yc.com.rthttplibrary.bean.ResultInfo

class CommunityMainModel : BaseModel() {

    /**
     * uid may be null; page is forwarded without bounds checks.
     */
    fun getCommunityMainInfo(uid: String?, page: Int): c_2<ResultInfo<CommunityMainInfo>> {
        return request.getCommunityIndex(uid, page)
    }
}

package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.ShopIndexInfo
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.bean.ResultInfo

class ShopIndexModel : BaseModel() {

    fun getShopIndexInfo(): c_2<ResultInfo<ShopIndexInfo>> {
        // The user id is read on every call, so it reflects the stored user at that moment.
        return request.getShopIndex(UserInfoManager.instance.getUserId())
    }

}

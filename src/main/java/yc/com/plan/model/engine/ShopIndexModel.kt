/*
 * Loads the shop index for the current user, reading the id from UserInfoManager at call time
 * rather than taking it as an argument.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.ShopIndexInfo
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.bean.ResultInfo

class ShopIndexModel : BaseModel() {

    fun getShopIndexInfo(): Flowable<ResultInfo<ShopIndexInfo>> {
        return request.getShopIndex(UserInfoManager.instance.getUserId())
    }

}

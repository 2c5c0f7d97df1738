/*
 * Covers a single goods item by id: its detail, a collect call, and an exchange through buyGoods.
 * Each id may be null and is passed through unchanged.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.GoodsInfo
import yc.com.rthttplibrary.bean.ResultInfo

class ShopDetailModel : BaseModel() {

    fun getShopDetailInfo(id: String?): Flowable<ResultInfo<GoodsInfo>> {
        return request.getGoodsDetail(id)
    }

    fun collectUnCollectGoods(id: String?): Flowable<ResultInfo<String>> {
        return request.collectGoods(id)
    }

    fun exchangeGoods(id: String?): Flowable<ResultInfo<GoodsInfo>> {
        return request.buyGoods(id)
    }
}

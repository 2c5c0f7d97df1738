package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.GoodsInfo
import yc.com.rthttplibrary.bean.ResultInfo

class ShopDetailModel : BaseModel() {

    fun getShopDetailInfo(id: String?): c_2<ResultInfo<GoodsInfo>> {
        return request.getGoodsDetail(id)
    }

    /**
     * One call serves both collect and uncollect; this method does not choose between them.
     */
    fun collectUnCollectGoods(id: String?): c_2<ResultInfo<String>> {
        return request.collectGoods(id)
    }

    fun exchangeGoods(id: String?): c_2<ResultInfo<GoodsInfo>> {
        return request.buyGoods(id)
    }
}

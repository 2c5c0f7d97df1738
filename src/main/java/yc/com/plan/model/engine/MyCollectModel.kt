/*
 * Reads the current user's collected sections, groups and goods, taking the user id from
 * UserInfoManager on each call. It also has unCollectGoods, which sends request.collectGoods with
 * only a goods id.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.GoodsInfo
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.model.bean.StudyInfo
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.bean.ResultInfo

/**
 *        Describe 我的收藏
 */
class MyCollectModel : BaseModel() {
    fun collectSection(): Flowable<ResultInfo<List<SectionInfo>>> {
        return request.getCollectedSections(UserInfoManager.instance.getUserId())
    }

    fun collectGroup(): Flowable<ResultInfo<List<StudyInfo>>> {
        return request.getCollectedGroups(UserInfoManager.instance.getUserId())
    }

    fun getCollectGoods(): Flowable<ResultInfo<List<GoodsInfo>>> {
        return request.getCollectedGoods(UserInfoManager.instance.getUserId())
    }

    /**
     * Unlike the three getters above, this sends no user id, only the nullable goodsId.
     */
    fun unCollectGoods(goodsId: String?): Flowable<ResultInfo<String>> {
        return request.collectGoods(goodsId)
    }
}

/*
 * Loads a page of one forum's index for a user and subscribes to a forum. Both are keyed by a
 * nullable forumId passed straight through.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.ModuleMainInfo
import yc.com.rthttplibrary.bean.ResultInfo

class ModuleIndexModel : BaseModel() {

    fun getModuleIndexInfo(forumId: Int?, uid: String?, page: Int): Flowable<ResultInfo<ModuleMainInfo>> {
        return request.getForumIndex(forumId, uid, page)
    }

    fun moduleSubscribe(forumId: Int?): Flowable<ResultInfo<String>> {
        return request.subscribeForum(forumId)
    }

}

/*
 * Loads the list of forum categories for a user id, forwarding a null uid as is.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.DynamicCateInfo
import yc.com.rthttplibrary.bean.ResultInfo

class DynamicModuleModel : BaseModel() {

    fun getDynamicModuleList(uid: String?): Flowable<ResultInfo<List<DynamicCateInfo>>> {
        return request.getForums(uid)
    }
}

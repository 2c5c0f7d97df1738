/*
 * Wraps the getBoughtSections request for one user id and hands back its Flowable of a section
 * list unchanged.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.SectionInfo
import yc.com.rthttplibrary.bean.ResultInfo

/**
 *      Describe            已购
 */
class BoughtModel : BaseModel() {
    /**
     * The uid is non-null here and is forwarded without any checks.
     */
    fun getBought(uid: String): Flowable<ResultInfo<List<SectionInfo>>> {
        return request.getBoughtSections(uid)
    }
}

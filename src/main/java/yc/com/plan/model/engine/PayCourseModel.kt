/*
 * Passes a section id and user id to buySection on the request inherited from BaseModel and
 * returns its Flowable unchanged.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.rthttplibrary.bean.ResultInfo

class PayCourseModel : BaseModel() {

    fun getBuySection(sectionId: Int, uid: String): Flowable<ResultInfo<String>> {
        return request.buySection(sectionId, uid)
    }

}

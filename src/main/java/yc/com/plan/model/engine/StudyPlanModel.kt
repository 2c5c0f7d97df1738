/*
 * Passes a nullable plan string to getProgress and returns a Flowable of a mutable StudyInfo list.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.StudyInfo
import yc.com.rthttplibrary.bean.ResultInfo

class StudyPlanModel : BaseModel() {

    fun plan(plan: String?): Flowable<ResultInfo<MutableList<StudyInfo>>> {
        return request.getProgress(plan)
    }

}

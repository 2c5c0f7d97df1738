/*
 * Makes two lookups that return StudyCycleInfo: getStudyInfo keyed by plan and getStudyProgress
 * keyed by planId. Both accept null and forward it unchanged.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.StudyCycleInfo
import yc.com.rthttplibrary.bean.ResultInfo

class StudyCycleModel : BaseModel() {

    fun getStudyCycleInfo(plan: String?): Flowable<ResultInfo<StudyCycleInfo>> {
        return request.getStudyInfo(plan)
    }

    fun getStudyProgress(planId: String?): Flowable<ResultInfo<StudyCycleInfo>> {
        return request.getStudyProgress(planId)
    }

}

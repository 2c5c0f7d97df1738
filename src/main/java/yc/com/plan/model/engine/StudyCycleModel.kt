package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.StudyCycleInfo
import yc.com.rthttplibrary.bean.ResultInfo

class StudyCycleModel : BaseModel() {

    fun getStudyCycleInfo(plan: String?): c_2<ResultInfo<StudyCycleInfo>> {
        return request.getStudyInfo(plan)
    }

    /**
     * Returns the same StudyCycleInfo type as getStudyCycleInfo, but through a different request.
     */
    fun getStudyProgress(planId: String?): c_2<ResultInfo<StudyCycleInfo>> {
        return request.getStudyProgress(planId)
    }

}

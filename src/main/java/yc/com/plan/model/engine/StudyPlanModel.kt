package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.StudyInfo
import yc.com.rthttplibrary.bean.ResultInfo

class StudyPlanModel : BaseModel() {

    /**
     * A null plan is forwarded as is; the returned list is mutable.
     */
    fun plan(plan: String?): c_2<ResultInfo<MutableList<StudyInfo>>> {
        return request.getProgress(plan)
    }

}

package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import e.a.c_2
import yc.com.plan.model.bean.ExamReportInfoWrapper
import yc.com.rthttplibrary.bean.ResultInfo

class ExamDetailModel : BaseModel() {

    /**
     * examId may be null and goes straight to getExamResults.
     */
    fun getExamDetail(examId: String?): c_2<ResultInfo<ExamReportInfoWrapper>> {
        return request.getExamResults(examId)
    }
}

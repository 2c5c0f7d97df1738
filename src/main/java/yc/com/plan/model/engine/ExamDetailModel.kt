/*
 * Fetches the exam report for one exam id through request.getExamResults and returns its Flowable
 * untouched.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.ExamReportInfoWrapper
import yc.com.rthttplibrary.bean.ResultInfo

class ExamDetailModel : BaseModel() {

    fun getExamDetail(examId: String?): Flowable<ResultInfo<ExamReportInfoWrapper>> {
        return request.getExamResults(examId)
    }
}

/*
 * Loads an exam's content by id and submits answers for it. The answers go as a single String, so
 * the caller must put them into that String beforehand.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.ExamResultInfo
import yc.com.plan.model.bean.ExampleInfoWrapper
import yc.com.rthttplibrary.bean.ResultInfo

class ExamModel : BaseModel() {

    fun getExamInfo(examId: String?): Flowable<ResultInfo<ExampleInfoWrapper>> {
        return request.getStudyTest(examId)
    }

    fun submitExam(examId: String?, answers: String?): Flowable<ResultInfo<ExamResultInfo>> {
        return request.checkExam(examId, answers)
    }
}

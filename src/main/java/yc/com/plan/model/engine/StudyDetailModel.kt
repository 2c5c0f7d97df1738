/*
 * Handles one course section: loading its detail, reporting task progress, and buying it. Each
 * method forwards its arguments unchanged to the inherited request and returns that Flowable.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.ProgressTaskInfo
import yc.com.plan.model.bean.StudyDetailInfo
import yc.com.rthttplibrary.bean.ResultInfo

class StudyDetailModel : BaseModel() {

    fun section(sectionId: Int?): Flowable<ResultInfo<StudyDetailInfo>> {
        return request.getSectionDetail(sectionId)
    }

    /**
     * All six values are nullable and passed in this order. begintime, endtime and duration are
     * Longs, and progress is a string.
     */
    fun progress(sectionId: Int?, taskId: Int?, progress: String?, begintime: Long?, endtime: Long?, duration: Long?):
            Flowable<ResultInfo<ProgressTaskInfo>> {
        return request.updateCourseProgress(sectionId, taskId, progress, begintime, endtime, duration)
    }

    fun getBuySection(sectionId: Int?, uid: String): Flowable<ResultInfo<String>> {
        return request.buySection(sectionId, uid)
    }

}

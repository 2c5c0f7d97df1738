package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.ProgressTaskInfo
import yc.com.plan.model.bean.StudyDetailInfo
import yc.com.rthttplibrary.bean.ResultInfo

class StudyDetailModel : BaseModel() {

    fun section(sectionId: Int?): c_2<ResultInfo<StudyDetailInfo>> {
        return request.getSectionDetail(sectionId)
    }

    /**
     * Every argument is nullable and forwarded as given; begintime, endtime and duration are not
     * checked against each other.
     */
    fun progress(sectionId: Int?, taskId: Int?, progress: String?, begintime: Long?, endtime: Long?, duration: Long?):
            c_2<ResultInfo<ProgressTaskInfo>> {
        return request.updateCourseProgress(sectionId, taskId, progress, begintime, endtime, duration)
    }

    /**
     * sectionId is nullable here, unlike PayCourseModel.getBuySection.
     */
    fun getBuySection(sectionId: Int?, uid: String): c_2<ResultInfo<String>> {
        return request.buySection(sectionId, uid)
    }

}

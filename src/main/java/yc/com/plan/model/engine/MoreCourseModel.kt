/*
 * Fetches one page of sections for a given type String through request.getMoreSections.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.SectionInfo
import yc.com.rthttplibrary.bean.ResultInfo

class MoreCourseModel : BaseModel() {
    /**
     * 获取更多课程分组数据
     */
    fun getMoreCourseInfo(type: String, page: Int): Flowable<ResultInfo<List<SectionInfo>>> {
        return request.getMoreSections(type, page)
    }

}

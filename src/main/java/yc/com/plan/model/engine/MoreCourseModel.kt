package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import e.a.c_2
import yc.com.plan.model.bean.SectionInfo
import yc.com.rthttplibrary.bean.ResultInfo

class MoreCourseModel : BaseModel() {
    /**
     * 获取更多课程分组数据
     */
    fun getMoreCourseInfo(type: String, page: Int): c_2<ResultInfo<List<SectionInfo>>> {
        // type and page go straight to getMoreSections.
        return request.getMoreSections(type, page)
    }

}

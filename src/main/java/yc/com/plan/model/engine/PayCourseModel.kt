package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.rthttplibrary.bean.ResultInfo

class PayCourseModel : BaseModel() {

    /**
     * Takes a non-null sectionId, unlike StudyDetailModel.getBuySection, which accepts null.
     */
    fun getBuySection(sectionId: Int, uid: String): c_2<ResultInfo<String>> {
        return request.buySection(sectionId, uid)
    }

}

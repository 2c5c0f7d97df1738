package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.StudyCategoryInfoWrapper
import yc.com.plan.model.bean.StudyInfo
import yc.com.rthttplibrary.bean.ResultInfo

class StudyModel : BaseModel() {

    fun getStudyCategory(): c_2<ResultInfo<StudyCategoryInfoWrapper>> {
        return request.getStudyCategories()
    }

    /**
     * category may be null; page and size are passed through unchanged, with no bounds check.
     */
    fun getStudyInfosByCate(category: String?, page: Int, size: Int): c_2<ResultInfo<MutableList<StudyInfo>>> {
        return request.getCategoryData(category, page, size)
    }

}

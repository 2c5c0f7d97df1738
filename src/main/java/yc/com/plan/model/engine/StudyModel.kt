/*
 * Fetches the study categories and, separately, pages of StudyInfo for one category. category may
 * be null, and page and size are forwarded unchanged.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.StudyCategoryInfoWrapper
import yc.com.plan.model.bean.StudyInfo
import yc.com.rthttplibrary.bean.ResultInfo

class StudyModel : BaseModel() {

    fun getStudyCategory(): Flowable<ResultInfo<StudyCategoryInfoWrapper>> {
        return request.getStudyCategories()
    }

    fun getStudyInfosByCate(category: String?, page: Int, size: Int): Flowable<ResultInfo<MutableList<StudyInfo>>> {
        return request.getCategoryData(category, page, size)
    }

}

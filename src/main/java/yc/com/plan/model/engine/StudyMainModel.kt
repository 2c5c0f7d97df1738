package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.StudyCourseInfo
import yc.com.plan.model.bean.StudyInfo
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.bean.ResultInfo

class StudyMainModel : BaseModel() {

    /**
     * Both methods read the stored user id at call time rather than taking it as a parameter.
     */
    fun getStudyIndexInfo(): c_2<ResultInfo<StudyCourseInfo>> {
        return request.getStudyCourse(UserInfoManager.instance.getUserId())
    }

    fun getMainStudyCate(): c_2<ResultInfo<MutableList<StudyInfo>>> {
        return request.getStudyIndexCategories(UserInfoManager.instance.getUserId())
    }

}

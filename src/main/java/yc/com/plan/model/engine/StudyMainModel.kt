/*
 * Fetches the study home page data: a course summary and a mutable list of category items. Both
 * methods read the current user id from UserInfoManager each time they are called.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.StudyCourseInfo
import yc.com.plan.model.bean.StudyInfo
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.bean.ResultInfo

class StudyMainModel : BaseModel() {

    fun getStudyIndexInfo(): Flowable<ResultInfo<StudyCourseInfo>> {
        return request.getStudyCourse(UserInfoManager.instance.getUserId())
    }

    fun getMainStudyCate(): Flowable<ResultInfo<MutableList<StudyInfo>>> {
        return request.getStudyIndexCategories(UserInfoManager.instance.getUserId())
    }

}

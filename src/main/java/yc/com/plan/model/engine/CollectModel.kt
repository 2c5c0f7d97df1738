/*
 * Sends a course-collect request for a user id and course id pair and returns the request's
 * Flowable with a String result.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.rthttplibrary.bean.ResultInfo

/**
 * 1、 Describe  我的收藏-课程收藏
 */
class CollectModel : BaseModel() {
    fun collect(uid: String?, courseId: String?): Flowable<ResultInfo<String>> {
        return request.collectCourse(uid, courseId)
    }

}

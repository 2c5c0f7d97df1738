/*
 * Reports use time for one uid through reportUseTime and returns its Flowable string result.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.rthttplibrary.bean.ResultInfo

class UserTimeModel : BaseModel() {

    fun userTime(uid: String): Flowable<ResultInfo<String>> {
        return request.reportUseTime(uid)
    }

}

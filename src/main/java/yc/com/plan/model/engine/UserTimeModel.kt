package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.rthttplibrary.bean.ResultInfo

class UserTimeModel : BaseModel() {

    /**
     * Sends only the uid; no time value is passed from here.
     */
    fun userTime(uid: String): c_2<ResultInfo<String>> {
        return request.reportUseTime(uid)
    }

}

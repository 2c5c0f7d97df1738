package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.PersonalEvaluateInfo
import yc.com.rthttplibrary.bean.ResultInfo

class PersonalEvaluateModel : BaseModel() {

    /**
     * uid and key are passed through as given, in that order.
     */
    fun getPersonalEvaluateInfo(uid: String, key: String): c_2<ResultInfo<List<PersonalEvaluateInfo>>> {
        return request.getPersonalEvaluations(uid, key)
    }

}

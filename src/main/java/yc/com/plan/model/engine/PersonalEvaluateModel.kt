/*
 * Forwards uid and key unchanged to getPersonalEvaluations on the request inherited from
 * BaseModel. The Flowable result carries a list of PersonalEvaluateInfo.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.PersonalEvaluateInfo
import yc.com.rthttplibrary.bean.ResultInfo

class PersonalEvaluateModel : BaseModel() {

    fun getPersonalEvaluateInfo(uid: String, key: String): Flowable<ResultInfo<List<PersonalEvaluateInfo>>> {
        return request.getPersonalEvaluations(uid, key)
    }

}

/*
 * Looks up PersonalTalentInfo for one uid by delegating to getPersonalBase on the inherited
 * request, with no arguments altered.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.PersonalTalentInfo
import yc.com.rthttplibrary.bean.ResultInfo

class PersonalTalentModel : BaseModel() {

    fun getPersonalTalentingInfo(uid: String): Flowable<ResultInfo<PersonalTalentInfo>> {
        return request.getPersonalBase(uid)
    }

}

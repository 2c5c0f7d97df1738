package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.PersonalTalentInfo
import yc.com.rthttplibrary.bean.ResultInfo

class PersonalTalentModel : BaseModel() {

    /**
     * Uses the caller's uid rather than the stored user id.
     */
    fun getPersonalTalentingInfo(uid: String): c_2<ResultInfo<PersonalTalentInfo>> {
        return request.getPersonalBase(uid)
    }

}

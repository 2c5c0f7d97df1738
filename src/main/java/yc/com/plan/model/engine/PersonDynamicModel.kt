package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.PersonDynamicInfo
import yc.com.rthttplibrary.bean.ResultInfo

class PersonDynamicModel : BaseModel() {

    /**
     * number and size are forwarded unchanged, with no range check here.
     */
    fun personDynamicInfo(number: Int, size: Int): c_2<ResultInfo<PersonDynamicInfo>> {
        return request.getPersonCommunityInfo(number, size)
    }

}

/*
 * Forwards the paging arguments number and size to getPersonCommunityInfo on the inherited request
 * and returns its Flowable of PersonDynamicInfo.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.PersonDynamicInfo
import yc.com.rthttplibrary.bean.ResultInfo

class PersonDynamicModel : BaseModel() {

    fun personDynamicInfo(number: Int, size: Int): Flowable<ResultInfo<PersonDynamicInfo>> {
        return request.getPersonCommunityInfo(number, size)
    }

}

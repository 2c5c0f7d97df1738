/*
 * Takes no arguments and returns getPrivateSections from the inherited request, a Flowable of a
 * SectionInfo list.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.SectionInfo
import yc.com.rthttplibrary.bean.ResultInfo

class PrivateSecModel : BaseModel() {

    fun privateSec(): Flowable<ResultInfo<List<SectionInfo>>> {
        return request.getPrivateSections()
    }

}

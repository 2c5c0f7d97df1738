package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.SectionInfo
import yc.com.rthttplibrary.bean.ResultInfo

class PrivateSecModel : BaseModel() {

    /**
     * Takes no arguments, so no user id is passed here.
     */
    fun privateSec(): c_2<ResultInfo<List<SectionInfo>>> {
        return request.getPrivateSections()
    }

}

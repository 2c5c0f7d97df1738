package yc.com.plan.model.engine

import e.a.c_2
import lib.network.http.core.model.base.BaseModel
import yc.com.plan.model.bean.VersionInfo
import yc.com.rthttplibrary.bean.ResultInfo

class VersionModel : BaseModel() {

    /**
     * Takes no arguments; no app version or user id is sent here.
     */
    fun getVersionInfo(): c_2<ResultInfo<VersionInfo>> {
        return request.getVersion()
    }

}

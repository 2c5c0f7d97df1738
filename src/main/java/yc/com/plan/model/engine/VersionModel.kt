/*
 * Takes no arguments and returns getVersion from the inherited request, a Flowable of VersionInfo.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.VersionInfo
import yc.com.rthttplibrary.bean.ResultInfo

class VersionModel : BaseModel() {

    fun getVersionInfo(): Flowable<ResultInfo<VersionInfo>> {
        return request.getVersion()
    }

}

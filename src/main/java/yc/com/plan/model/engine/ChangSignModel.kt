package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import e.a.c_2
import yc.com.plan.model.bean.ChangSignInfo
import yc.com.rthttplibrary.bean.ResultInfo

class ChangSignModel : BaseModel() {

    /**
     * signature may be null and is sent to updateSignature unchanged.
     */
    fun changSign(signature: String?): c_2<ResultInfo<ChangSignInfo>> {
        return request.updateSignature(signature)
    }
}

/*
 * Forwards a signature string to request.updateSignature and returns its Flowable, passing null on
 * unchecked.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.ChangSignInfo
import yc.com.rthttplibrary.bean.ResultInfo

class ChangSignModel : BaseModel() {

    fun changSign(signature: String?): Flowable<ResultInfo<ChangSignInfo>> {
        return request.updateSignature(signature)
    }
}

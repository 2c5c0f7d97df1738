/*
 * Loads one page of subscriptions as a list of SubscriptionInfo through request.getSubscriptions.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import io.reactivex.Flowable
import yc.com.plan.model.bean.SubscriptionInfo
import yc.com.rthttplibrary.bean.ResultInfo

class MySubscribeModel : BaseModel() {

    fun getMySubscribeList(page: Int): Flowable<ResultInfo<List<SubscriptionInfo>>> {
        return request.getSubscriptions(page)
    }
}

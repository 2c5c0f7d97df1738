/*
 * Passes a null context and a null view to the base presenter, sets no model, and leaves its data
 * hooks empty.
 */
package yc.com.plan.presenter

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.CollectDynamicModel

class CollectDynamicPresenter protected constructor() : BasePresenter<CollectDynamicModel, Any?>(null, null) {
    override fun updateState(up: Boolean, ascent: Boolean) {}

    override fun loadData() {

    }


}

/*
 * Binds IndexModel to BasePresenter with a null context and view; it creates no model, and both
 * hooks are empty.
 */
package yc.com.plan.presenter

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.IndexModel

class IndexPresenter protected constructor() :
        BasePresenter<IndexModel, Any?>(null, null) {

    override fun loadData() {
    }

    override fun updateState(visible: Boolean, isFirstLoad: Boolean) {
    }
}

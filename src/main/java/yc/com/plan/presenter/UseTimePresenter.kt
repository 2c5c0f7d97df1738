/*
 * Presenter over UserTimeModel with null context and view, no model assigned and empty lifecycle
 * hooks.
 */
package yc.com.plan.presenter

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.UserTimeModel

class UseTimePresenter protected constructor() : BasePresenter<UserTimeModel, Any>(null, null) {
    override fun loadData() {
    }

    override fun updateState(push: Boolean, broadcast: Boolean) {
    }

}

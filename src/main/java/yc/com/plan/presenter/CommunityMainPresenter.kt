/*
 * A presenter shell with a protected no-argument constructor that passes a null context and a null
 * view to BasePresenter. Both lifecycle hooks are left empty.
 */
package yc.com.plan.presenter

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.CommunityMainModel

class CommunityMainPresenter protected constructor() : BasePresenter<CommunityMainModel, Any>(null, null) {
    override fun updateState(isLoaded: Boolean, isVisible: Boolean) {

    }

    override fun loadData() {

    }
}

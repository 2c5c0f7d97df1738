/*
 * Declares a presenter over MyCollectModel with null context and view, whose lifecycle hooks do
 * nothing.
 */
package yc.com.plan.presenter

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.MyCollectModel

class MyCollectPresenter protected constructor() : BasePresenter<MyCollectModel,Any>(null,null) {

    override fun loadData() {

    }

    override fun updateState(isFirst: Boolean, isRefresh: Boolean) {
    }
}

/*
 * Presenter over UserReplyModel, built with null context and view; it assigns no model and its
 * hooks do nothing.
 */
package yc.com.plan.presenter

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.UserReplyModel

class UserReplyPresenter protected constructor() : BasePresenter<UserReplyModel, Any>(null, null) {
    override fun loadData() {
    }

    override fun updateState(push: Boolean, broadcast: Boolean) {
    }

}

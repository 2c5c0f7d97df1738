/*
 * Holds the evaluation model type with a null context and view; it sets no model, and both
 * overrides do nothing.
 */
package yc.com.plan.presenter

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.PersonalEvaluateModel

class PersonalEvaluatePresemter protected constructor() : BasePresenter<PersonalEvaluateModel, Any?>(null, null) {
    override fun loadData() {

    }

    override fun updateState(success: Boolean, onError: Boolean) {

    }

}

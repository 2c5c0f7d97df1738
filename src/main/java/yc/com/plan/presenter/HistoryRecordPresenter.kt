/*
 * Binds HistoryRecordModel to BasePresenter with a null context and view; it creates no model, and
 * both hooks do nothing.
 */
package yc.com.plan.presenter

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.HistoryRecordModel

class HistoryRecordPresenter protected constructor() :
        BasePresenter<HistoryRecordModel, Any?>(null, null) {

    override fun loadData() {

    }

    override fun updateState(visible: Boolean, isFirstLoad: Boolean) {

    }
}

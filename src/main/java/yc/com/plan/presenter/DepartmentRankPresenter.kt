/*
 * Loads department data for an IntegralView. loadDeptIndex fetches one department's info and
 * loadDeptList fetches a ranking list. Each goes through DepartmentRankModel on the RxSchedulers
 * schedulers, with the subscription registered through addDisposableTo.
 */
package yc.com.plan.presenter

import android.content.Context

import app.view.IntegralView
import app.ui.util.RxSchedulers

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.DepartmentRankModel

class DepartmentRankPresenter(context: Context?, view: IntegralView) : BasePresenter<DepartmentRankModel, IntegralView>(context, view) {
    init {
        model = DepartmentRankModel()
    }


    override fun updateState(isLoaded: Boolean, isVisible: Boolean) {

    }

    override fun loadData() {

    }

    /**
     * deptId may be null and is forwarded unchanged. The result reaches showDepartmentInfo through
     * DepartmentInfoObserver.
     */
    fun loadDeptIndex(deptId: Int?) {
        model?.getDeptIndex(deptId)
                ?.compose(RxSchedulers.applySchedulers())
                ?.subscribeWith(DepartmentInfoObserver(this, view, view, this))
                ?.let { addDisposableTo(it) }
    }

    /**
     * type and date go straight to the model. No loading indicator is shown, and failures reach
     * onError through DepartmentListObserver.
     */
    fun loadDeptList(type: Int, date: String) {
        model?.getDeptList(type, date)
                ?.compose(RxSchedulers.applySchedulers())
                ?.subscribeWith(DepartmentListObserver(this, view, view, this, this))
                ?.let { addDisposableTo(it) }
    }

}

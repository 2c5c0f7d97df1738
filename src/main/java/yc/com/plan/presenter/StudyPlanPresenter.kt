/*
 * Requests a study plan for the given details string through StudyPlanModel and passes the result
 * to StudyPlanObserver, which updates the StudyRecordView.
 */
package yc.com.plan.presenter

import android.content.Context

import app.view.StudyRecordView
import app.ui.util.RxSchedulers

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.StudyPlanModel

class StudyPlanPresenter(context: Context?, view: StudyRecordView) : BasePresenter<StudyPlanModel, StudyRecordView>(context, view) {
    override fun loadData() {
    }

    override fun updateState(push: Boolean, broadcast: Boolean) {
    }

    init {
        model = StudyPlanModel()
    }

    fun loadPlan(details: String?) {
        // If the model is null or returns a null stream, no observer is created and the view gets
        // no callback; details is passed through unchanged, null included.
        model?.plan(details)?.apply {
            val studyPlanObserver = StudyPlanObserver(this@StudyPlanPresenter, view, view, this@StudyPlanPresenter, this@StudyPlanPresenter)
            compose(RxSchedulers.instance.ioToMainTransformer()).subscribe(studyPlanObserver)
            BasePresenter.addDisposable(this@StudyPlanPresenter, studyPlanObserver)
        }
    }
}

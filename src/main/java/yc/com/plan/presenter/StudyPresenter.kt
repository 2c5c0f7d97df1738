/*
 * Loads one page of study items for a category through StudyModel and lets StudyObserver show them
 * on the StudyListView.
 */
package yc.com.plan.presenter

import android.content.Context

import app.view.StudyListView
import app.ui.util.RxSchedulers

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.StudyModel

class StudyPresenter(context: Context?, view: StudyListView) : BasePresenter<StudyModel, StudyListView>(context, view) {
    override fun loadData() {
    }

    override fun updateState(push: Boolean, broadcast: Boolean) {
    }

    init {
        model = StudyModel()
    }

    /**
     * currentPage and pageNum go straight to getStudyInfosByCate with no range check, and each
     * call opens a new subscription, so paging forward sends one request per page.
     */
    fun loadStudyInfos(category: String?, currentPage: Int, pageNum: Int) {
        model?.getStudyInfosByCate(category, currentPage, pageNum)?.apply {
            val studyObserver = StudyObserver(this@StudyPresenter, view, view, this@StudyPresenter, this@StudyPresenter)
            compose(RxSchedulers.instance.ioToMainTransformer()).subscribe(studyObserver)
            BasePresenter.addDisposable(this@StudyPresenter, studyObserver)
        }
    }
}

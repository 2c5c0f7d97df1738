/*
 * Loads a page of more courses of a given type from MoreCourseModel and hands the result to
 * MoreCourseObserver, which updates the SectionView2.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.SectionView2
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.MoreCourseModel

class MoreCoursePresenter(context: Context?, view: SectionView2) : BasePresenter<MoreCourseModel, SectionView2>(context, view) {
    init{
        model = MoreCourseModel()
    }

    override fun loadData() {

    }

    override fun updateState(isFirst: Boolean, isRefresh: Boolean) {
    }

    fun loadMoreCourses(type:String,page: Int){
        // When the model is unset or returns no stream, nothing is subscribed and the view
        // receives no callback.
        model?.getMoreCourseInfo(type,page)?.let {
            val dialog = view
            val scheduled = it.compose(RxSchedulers.ioToMainTransformer())
            val observer = MoreCourseObserver(this, dialog, dialog, this@MoreCoursePresenter)
            scheduled.subscribe(observer)
            addDisposable(observer)
        }
    }
}

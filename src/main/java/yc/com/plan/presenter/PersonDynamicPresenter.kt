/*
 * Loads one page of a person's dynamic feed and hands the reply to PersonDynamicObserver. A
 * loading indicator is shown only when type is 1, and the same type is given to the observer so it
 * knows whether to hide it again.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.PersonDynamicView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.PersonDynamicModel

class PersonDynamicPresenter(context: Context?, view: PersonDynamicView) : BasePresenter<PersonDynamicModel, PersonDynamicView>(context, view) {
    init {
        mModel=PersonDynamicModel()
    }
    override fun loadData() {

    }

    override fun updateState(success: Boolean, onError: Boolean) {

    }

    fun loadPersonDynamic(page:Int,type:Int) {
        // Only type 1 shows loading. Other types, such as a refresh, load without the indicator.
        if (type==1)
            mView.showLoading()
        mModel?.let { model ->
            model.personDynamicInfo(page,type)?.let { observable ->
                val obs=observable.compose(RxSchedulers.io2mainTransformer())
                // type is passed twice, as the observer's type and as its mReMode, so its success
                // and failure paths use the same rule for hiding loading.
                val observer: PersonDynamicObserver = PersonDynamicObserver(this, mView, mView, this, type, this, type)
                obs.subscribe(observer)
                this.addDisposableTo(observer)
            }
        }
    }
}

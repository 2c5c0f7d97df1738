/*
 * Fetches a user's talent information by uid from PersonalTalentModel and subscribes
 * PersonalTalentObserver to the reply. The reply arrives on the main thread, and the observer is
 * registered with addDisposableTo so the base presenter can dispose of it.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.TalentView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.PersonalTalentModel

class PersonalTalentPresemter(context: Context?, view: TalentView) : BasePresenter<PersonalTalentModel, TalentView>(context, view) {
    init {
        mModel=PersonalTalentModel()
    }
    override fun loadData() {

    }

    override fun updateState(success: Boolean, onError: Boolean) {

    }

    fun loadPersonalTalent(uid:String) {
        // No loading indicator is shown. If mModel or the observable is null, the call does
        // nothing and the view hears nothing.
        mModel?.let { model ->
            model.getPersonalTalentingInfo(uid)?.let { observable ->
                val obs=observable.compose(RxSchedulers.io2mainTransformer())
                val observer: PersonalTalentObserver = PersonalTalentObserver(this, mView, mView, this, this)
                obs.subscribe(observer)
                this.addDisposableTo(observer)
            }
        }
    }
}

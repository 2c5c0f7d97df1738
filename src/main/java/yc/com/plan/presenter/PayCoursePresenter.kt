/*
 * Requests the purchase of a course section through PayCoursePresenter's model. The request is
 * made with the current user's id, and the resulting message is handed to the view together with
 * the caller's index. No loading indicator is shown for this request.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.MessageView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.PayCourseModel
import yc.com.plan.utils.UserInfoManager

class PayCoursePresenter(context: Context?, view: MessageView) : BasePresenter<PayCourseModel, MessageView>(context, view) {

    init {
        mModel= PayCourseModel()
    }

    override fun loadData() {

    }

    override fun updateState(success: Boolean, onError: Boolean) {

    }
    /**
     * index is not sent to the server. It is only carried through to PurchaseSectionObserver,
     * which passes it back to showMessage.
     */
    fun purchaseSection(chapterId:Int,index:Int) {
        mModel?.let { payCourseModel ->
            payCourseModel.getBuySection(chapterId,UserInfoManager.instance.getUserId())?.let { observable ->
                val obs=observable.compose(RxSchedulers.io2mainTransformer())
                val observer= PurchaseSectionObserver(this, mView, mView, this,index)
                obs.subscribe(observer)
                this.addDisposableTo(observer)
            }
        }
    }
}

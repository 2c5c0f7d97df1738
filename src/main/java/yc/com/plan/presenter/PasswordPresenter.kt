/*
 * Drives the password screens through ChangPwdModel. Each public method shows loading, asks the
 * model for an observable, moves its work to IO with results on the main thread, and subscribes a
 * matching observer. The observer is also registered with addDisposableTo so the base presenter
 * can dispose of it.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.ActionView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.ChangPwdModel

class PasswordPresenter(context: Context?, view: ActionView) : BasePresenter<ChangPwdModel,  ActionView>(context, view) {
    init {
        // Every request method starts from mModel, so it is set once here before any call can be
        // made.
        mModel= ChangPwdModel()
    }

    override fun loadData() {

    }
    fun changePassword(type:Int?, oldPwd:String?, newPwd:String?) {
        mView.showLoading()
        // If mModel or the observable it returns is null, nothing is subscribed, but showLoading
        // has already run.
        mModel?.let { changPwdModel ->
            changPwdModel.changPwd(type,oldPwd,newPwd)?.let { observable ->
                val obs=observable.compose(RxSchedulers.io2mainTransformer())
                // The presenter goes in twice and the view twice; the observer reaches the view
                // through this presenter's mView.
                val observer: PasswordChangeObserver = PasswordChangeObserver(this, mView, mView, this,this)
                obs.subscribe(observer)
                this.addDisposableTo(observer)
            }
        }
    }
    fun findPassword(logType:Int?, phone:String?, smsCode:String?, pwd:String?) {
        mView.showLoading()
        mModel?.let { changPwdModel ->
            changPwdModel.findPassword(phone,smsCode,logType,pwd)?.let { observable ->
                val obs=observable.compose(RxSchedulers.io2mainTransformer())
                val observer: PasswordFindObserver = PasswordFindObserver(this, mView, mView, this,this)
                obs.subscribe(observer)
                this.addDisposableTo(observer)
            }
        }
    }

    fun sendSmsCode(phone:String?, type:Int?, uid:String?) {
        mView.showLoading()
        mModel?.let { changPwdModel ->
            changPwdModel.sendSms(phone,type,uid)?.let { observable ->
                val obs=observable.compose(RxSchedulers.io2mainTransformer())
                // SmsCodeObserver shows the returned signature as a notice instead of signalling a
                // password change.
                val observer: SmsCodeObserver = SmsCodeObserver(this, mView, mView, this,this)
                obs.subscribe(observer)
                this.addDisposableTo(observer)
            }
        }
    }
    override fun updateState(success: Boolean, onError: Boolean) {

    }
}

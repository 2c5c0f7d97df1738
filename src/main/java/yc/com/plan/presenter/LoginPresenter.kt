/*
 * Starts a login through LoginModel and holds the state that LoginObserver writes back:
 * lastLoginTime, plus phone and password in Preference-backed properties. login can show loading
 * first. It then subscribes a LoginObserver with IO work and main-thread results and registers it
 * through BasePresenter.addDisposableTo. On success the observer calls storePhone, storePassword
 * and sets lastLoginTime.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.UserView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.LoginModel
import yc.com.plan.utils.Preference

class LoginPresenter(context: Context, view: UserView) : BasePresenter<LoginModel, UserView>(context, view) {
    var lastLoginTime:Long = 0
    private var phone: String by Preference("phone", "")
    // stored under the "password" preference key
    private var password: String by Preference("password", "")
    init {
        model = LoginModel()
    }

    override fun updateState(showLoading: Boolean, isRefresh: Boolean) {

    }

    override fun loadData() {

    }
    fun login(telephone: String?, pwd: String, showLoading: Boolean) {
        if (showLoading){
            view.showLoading()
        }
        model?.login(telephone, pwd)?.let { source ->
            val observer = LoginObserver(this, view, this, telephone, pwd)
            source.compose(RxSchedulers.ioToMainTransformer()).subscribe(observer)
            BasePresenter.addDisposableTo(this, observer)
        }
    }
    fun storePhone(value:String) {
        // Assigning through the property reference goes to the Preference delegate's setter for
        // its key.
        this::phone.set(value)
    }
    fun storePassword(value:String) {
        this::password.set(value)
    }
}

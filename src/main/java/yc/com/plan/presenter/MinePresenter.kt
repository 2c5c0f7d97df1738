/*
 * Backs a user screen with two requests from MineModel: getUserInfo loads the current user's
 * profile, and sign sends a sign request that returns UserSignInfo. A loaded profile goes to the
 * view and is also stored in the UserInfoManager singleton, so other code that reads it there sees
 * the latest values. Failures of either request are ignored.
 */
package yc.com.plan.presenter

import android.content.Context

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.contract.MineContract
import yc.com.plan.model.bean.UserInfo
import yc.com.plan.model.bean.UserSignInfo
import yc.com.plan.model.engine.MineModel
import yc.com.plan.utils.RxUtil
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.converter.BaseObserver

class MinePresenter(context: Context?, view: MineContract.View)
    : BasePresenter<MineModel, MineContract.View>(context, view), MineContract.Presenter {
    /**
     * sign is not sent with the request; it is only passed back to showUserInfo along with the
     * result.
     */
    override fun getUserInfo(sign: Boolean) {
        mModel?.userInfo?.let { flowable ->
            addSubscribe(
                    flowable.compose(RxUtil.rxSchedulerHelper()).subscribeWith(object : BaseObserver<Any, MineContract.View?>(mView) {
                        override fun onSuccess(t: Any?, message: String?) {
                            (t as UserInfo?)?.apply {
                                // The view is updated before the profile is stored, so the view
                                // callback runs before UserInfoManager holds the new value.
                                mView?.showUserInfo(t, sign)
                                UserInfoManager.instance.setUserInfo(this)
                            }
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {

                        }

                    })
            )
        }
    }

    override fun sign() {
        mView?.showLoading()
        mModel?.sign()?.let { flowable ->
            addSubscribe(
                    flowable.compose(RxUtil.rxSchedulerHelper()).subscribeWith(object : BaseObserver<Any, MineContract.View?>(mView) {
                        override fun onSuccess(t: Any?, message: String?) {
                            (t as UserSignInfo?)?.apply {
                                mView?.showSignSuccess(this)
                            }
                        }

                        override fun onFailure(code: Int, errorMsg: String?) {

                        }

                    })
            )
        }
    }

    override fun loadData(isForceUI: Boolean, isLoading: Boolean) {
    }

    init {
        mModel = MineModel(context)
    }

    override fun getCache() {

    }
}

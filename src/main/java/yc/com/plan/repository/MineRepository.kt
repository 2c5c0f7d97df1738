/*
 * Fetches the sign-in configuration, performs a sign-in and loads the user profile through a
 * MineModel, passing each decoded result to a callback from the caller. Each request is composed
 * with RxSchedulers.ioToMain and subscribed with a BaseObserver. The returned observer is
 * registered with this repository through addDisposableTo. All three share one failure rule: code
 * -2 with the logged-in-elsewhere message sets APP.isKickedOut and calls sendRefreshBroadcast.
 * Only loadUserInfo writes shared state, saving the fetched profile in UserInfoManager.
 */
package yc.com.plan.repository

import app.ui.util.RxSchedulers
import yc.com.plan.base.APP
import yc.com.plan.model.bean.UserInfo
import yc.com.plan.model.bean.UserSignInfo
import yc.com.plan.model.engine.MineModel
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class MineRepository : BaseRepository<MineModel>() {
    override fun createModel(): MineModel = MineModel()

    /**
     * 查看当前的签到配置情况
     */
    fun loadSignConfig(block:(UserInfo)->Unit) {
        // If model is null the safe calls skip everything, so nothing is subscribed and block
        // never runs. A null result is also ignored; a non-null result is cast to UserInfo before
        // block receives it.
        model?.getSignConfig()?.compose(RxSchedulers.ioToMain())
                ?.apply {
                    subscribeWith(object : BaseObserver<Any?, IDialog>() {
                        override fun onSuccess(result: Any?, message: String?) {
                            result?.apply {
                                (this as UserInfo).let {
                                    block(it)
                                }
                            }
                        }

                        // Only the kick-out case is handled here. Any other failure code or
                        // message is dropped, so the caller hears nothing.
                        override fun onFailure(code: Int, message: String?) {
                            if (code == -2 && message != null && message.contains("该设备在其他位置登录")) {
                                APP.isKickedOut = true
                                sendRefreshBroadcast()
                            }
                        }
                    }).apply {
                        addDisposableTo(this@MineRepository, this)
                    }
                }


    }

    /**
     * Same flow as loadSignConfig, but the result is cast to UserSignInfo.
     */
    fun signIn(block: (UserSignInfo) -> Unit) {
        model?.sign()
                ?.compose(RxSchedulers.ioToMain())
                ?.apply {
                    subscribeWith(object : BaseObserver<Any?, IDialog>() {
                        override fun onSuccess(result: Any?, message: String?) {
                            result?.apply {
                                (this as UserSignInfo).let {
                                    block(it)

                                }
                            }
                        }

                        override fun onFailure(code: Int, message: String?) {
                            if (code == -2 && message != null && message.contains("该设备在其他位置登录")) {
                                APP.isKickedOut = true
                                sendRefreshBroadcast()
                            }
                        }
                    }).apply {
                        addDisposableTo(this@MineRepository, this)
                    }
                }


    }

    fun loadUserInfo(block: (UserInfo) -> Unit, errBlock: (Int, String?) -> Unit) {

        model?.getUserInfo()?.compose(RxSchedulers.ioToMain())
                ?.apply {
                    subscribeWith(object : BaseObserver<Any?, IDialog>() {
                        override fun onSuccess(result: Any?, message: String?) {
                            result?.apply {
                                (this as UserInfo).let {
                                    // block receives the profile before its token is filled in and
                                    // before it is stored. The current token is copied from
                                    // UserInfoManager so that the profile saved by setUserInfo
                                    // keeps it.
                                    block(it)
                                    it.token = UserInfoManager.instance.getToken()
                                    UserInfoManager.instance.setUserInfo(it)
                                }
                            }
                        }

                        override fun onFailure(code: Int, message: String?) {
                            if (code == -2 && message != null && message.contains("该设备在其他位置登录")) {
                                APP.isKickedOut = true
                                sendRefreshBroadcast()
                            }
                            // errBlock runs for every failure, including the kick-out case just
                            // handled, while the two sign calls report nothing.
                            errBlock(code, message)
                        }
                    }).apply {
                        addDisposableTo(this@MineRepository, this)
                    }
                }


    }
}

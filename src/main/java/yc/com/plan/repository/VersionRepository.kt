/*
 * Fetches version information through VersionModel and passes it to the caller as a VersionInfo.
 * The request is composed with RxSchedulers.ioToMain, and its observer is registered through
 * addDisposableTo.
 */
package yc.com.plan.repository

import app.ui.util.RxSchedulers
import yc.com.plan.base.APP
import yc.com.plan.model.bean.VersionInfo
import yc.com.plan.model.engine.VersionModel
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class VersionRepository : BaseRepository<VersionModel>() {
    override fun createModel(): VersionModel =VersionModel()

    fun loadVersionInfo(block: (VersionInfo) -> Unit){
        model?.getVersionInfo()?.compose(RxSchedulers.ioToMain())
                ?.apply {
                    subscribeWith(object : BaseObserver<Any?, IDialog>(){
                        override fun onSuccess(result: Any?, message: String?) {
                            // The result is cast straight to VersionInfo with no null check.
                            block(result as VersionInfo)
                        }

                        // There is no error callback. Apart from the kick-out case, which sets
                        // APP.isKickedOut and sends a refresh broadcast, failures are ignored.
                        override fun onFailure(code: Int, message: String?) {
                            if (code == -2 && message != null && message.contains("该设备在其他位置登录")) {
                                APP.isKickedOut = true
                                sendRefreshBroadcast()
                            }
                        }
                    })
                            ?.apply {
                                addDisposableTo(this@VersionRepository,this)
                            }
                }


    }
}

/*
 * Maps a reward request's result. A non-null payload calls block, and code -2 with the fixed login
 * text sets APP.isKickedOut and broadcasts a refresh.
 */
package yc.com.plan.repository

import yc.com.plan.base.APP
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class RewardObserver(private val repository: BaseRepository<*>, private val block: () -> Unit) : BaseObserver<Any?, IDialog>(null) {

    /**
     * Failures other than the kicked-out case produce no callback.
     */
    override fun onFailure(code: Int, msg: String?) {
        if (code == -2 && msg?.contains("该设备在其他位置登录") == true) {
            APP.isKickedOut = true
            repository.sendRefreshBroadcast()
        }
    }

    override fun onSuccess(t: Any?, des: String?) {
        if (t as String?!=null) {
            block()
        }
    }
}

/*
 * Maps a collect request's result to callbacks. Success calls block and ignores the payload.
 * Failure calls errBlock with the message, except code -2 with the fixed login text, which sets
 * APP.isKickedOut and sends the refresh broadcast.
 */
package yc.com.plan.repository

import yc.com.plan.base.APP
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class CollectObserver(private val repository: BaseRepository<*>,private val block: () -> Unit,  private val errBlock: (String?) -> Unit) : BaseObserver<Any?, IDialog>(null) {

    override fun onFailure(code: Int, msg: String?) {
        if (code == -2 && msg?.contains("该设备在其他位置登录") == true) {
            APP.isKickedOut = true
            repository.sendRefreshBroadcast()
        } else {
            errBlock(msg)
        }
    }

    override fun onSuccess(t: Any?, des: String?) {
        block()
    }
}

/*
 * Maps a delete request's result to callbacks. block runs only for a non-null payload. Code -2
 * with the fixed login text sets APP.isKickedOut and broadcasts a refresh, and other failures give
 * errBlock the message.
 */
package yc.com.plan.repository

import yc.com.plan.base.APP
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class DeleteObserver(private val repository: BaseRepository<*>, private val block: () -> Unit,private val errBlock: (String?) -> Unit) : BaseObserver<Any?, IDialog>(null) {

    override fun onFailure(code: Int, msg: String?) {
        if (code == -2 && msg?.contains("该设备在其他位置登录") == true) {
            APP.isKickedOut = true
            repository.sendRefreshBroadcast()
        } else {
            errBlock(msg)
        }
    }

    override fun onSuccess(t: Any?, des: String?) {
        // The payload must be a String or null, or this cast throws. A null payload means no
        // callback at all.
        if (t as String?!=null) {
            block()
        }
    }
}

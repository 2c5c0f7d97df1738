/*
 * Maps a dynamics list request's result to callbacks. Success casts the payload to a list for
 * block. Code -2 with the fixed login text sets APP.isKickedOut and broadcasts a refresh, and
 * other failures pass code and message to errBlock.
 */
package yc.com.plan.repository

import yc.com.plan.base.APP
import yc.com.plan.model.bean.DynamicInfo
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class DynamicListObserver(private val repository: BaseRepository<*>, private val block: (List<DynamicInfo>) -> Unit, private val errBlock: (Int, String?) -> Unit) : BaseObserver<Any?, IDialog>(null) {

    override fun onFailure(code: Int, msg: String?) {
        if(code==-2 && msg ?.contains("该设备在其他位置登录") ==true) {
            APP.isKickedOut = true
            repository.sendRefreshBroadcast()
        } else {
            errBlock(code, msg)
        }
    }

    override fun onSuccess(t: Any?, des: String?) {
        // The element type is erased at runtime, so a list of other items passes this cast and
        // fails only when an element is read as DynamicInfo.
        block(t as List<DynamicInfo>)
    }
}

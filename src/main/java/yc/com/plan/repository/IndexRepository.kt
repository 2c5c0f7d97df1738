/*
 * Loads the home index data for the current user from IndexModel, using the ID from
 * UserInfoManager, and delivers it to a callback on the main thread through IndexObserver. A -2
 * failure with the other-device-login text sets APP.isKickedOut and sends the refresh broadcast;
 * any other failure goes to errBlock.
 */
package yc.com.plan.repository

import app.ui.util.RxSchedulers
import yc.com.plan.base.APP
import yc.com.plan.model.bean.IndexInfo
import yc.com.plan.model.engine.IndexModel
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class IndexRepository : BaseRepository<IndexModel>() {

    override fun createModel(): IndexModel {
        return IndexModel()
    }

    fun loadIndex(block: (IndexInfo) -> Unit, errBlock: (Int, String?) -> Unit) {
        model?.getIndexNew(UserInfoManager.instance.getUserId())?.let {
            val observer = IndexObserver(this, block = block, errBlock = errBlock)
            it.compose(RxSchedulers.ioToMainTransformer()).subscribe(observer)
            addDisposableTo(observer)
        }
    }

    class IndexObserver(
        private val repository: BaseRepository<*>,
        private val block: (IndexInfo) -> Unit,
        private val errBlock: (Int, String?) -> Unit
    ) : BaseObserver<IndexInfo, IDialog>(null) {

        override fun onFailure(code: Int, msg: String?) {
            if(code == -2 && msg != null && msg.contains("该设备在其他位置登录")) {
                APP.isKickedOut = true
                repository.sendRefreshBroadcast()
            } else {
                errBlock(code, msg)
            }
        }

        override fun onSuccess(data: IndexInfo?, message: String?) {
            // A null payload on success invokes neither callback.
            data?.run {
                block(this)
            }
        }
    }
}

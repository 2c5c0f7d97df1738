/*
 * Fetches the unread message counts through MyMessageModel and reports their total to the caller
 * as one Int. The request is composed with RxSchedulers.ioToMain, and its observer is registered
 * with this repository through addDisposableTo.
 */
package yc.com.plan.repository

import app.ui.util.RxSchedulers
import yc.com.plan.base.APP
import yc.com.plan.model.bean.MessageCount
import yc.com.plan.model.engine.MyMessageModel
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class MyMessageRepository : BaseRepository<MyMessageModel>(){
    override fun createModel(): MyMessageModel= MyMessageModel()

    fun loadUnreadMessageCount(block: (Int) -> Unit, errBlock: (code: Int, message: String?) -> Unit){
        model?.getUnReadMessageCount()?.compose(RxSchedulers.ioToMain())
                ?.apply {
                    subscribeWith(object : BaseObserver<Any?, IDialog>(){
                        override fun onFailure(code: Int, message: String?) {
                            if (code == -2 && message != null && message.contains("该设备在其他位置登录")) {
                                APP.isKickedOut = true
                                sendRefreshBroadcast()
                            } else {
                                errBlock(code, message)
                            }
                        }

                        override fun onSuccess(result: Any?, message: String?) {
                            (result as MessageCount?)?.let {
                                block(it.run {
                                    comment_num+notice_num+thumbup_num
                                })
                            }
                        }
                    })
                            ?.apply {
                                addDisposableTo(this@MyMessageRepository,this)
                            }
                }


    }
}

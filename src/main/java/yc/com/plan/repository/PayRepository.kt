/*
 * Buys one section for the current user through PayCourseModel, taking the user id from
 * UserInfoManager. It passes the server's status string back to the caller together with the
 * caller's position.
 */
package yc.com.plan.repository

import app.ui.util.RxSchedulers
import yc.com.plan.base.APP
import yc.com.plan.model.engine.PayCourseModel
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class PayRepository : BaseRepository<PayCourseModel>() {
    override fun createModel(): PayCourseModel =PayCourseModel()

    /**
     * position is never sent to the server. It is only echoed into block, so the caller can tell
     * which item the status belongs to.
     */
    fun purchaseSection(sectionId:Int,position:Int,block: (status:String,position:Int) -> Unit){
        model?.getBuySection(sectionId,UserInfoManager.instance.getUserId())
                ?.compose(RxSchedulers.ioToMain())
                ?.apply {
                    subscribeWith(object : BaseObserver<Any?, IDialog>(){
                        override fun onSuccess(result: Any?, message: String?) {
                            block(result as String, position)
                        }

                        // Only the kick-out case is handled; other failures do not reach the
                        // caller.
                        override fun onFailure(code: Int, message: String?) {
                            if (code == -2 && message != null && message.contains("该设备在其他位置登录")) {
                                APP.isKickedOut = true
                                sendRefreshBroadcast()
                            }
                        }
                    })
                            ?.apply {
                                addDisposableTo(this@PayRepository,this)
                            }
                }


    }

}

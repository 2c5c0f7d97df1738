/*
 * Loads the user's collected goods, study groups and sections through a MyCollectModel, and
 * removes one goods item from the collection. Each request is composed with RxSchedulers.ioToMain
 * and subscribed with a BaseObserver. That observer is registered with this repository through
 * addDisposableTo. Results arrive as Any? and are cast to the expected list type before the
 * success callback runs. Failures are split in two. Code -2 with the logged-in-elsewhere message
 * sets APP.isKickedOut and calls sendRefreshBroadcast without calling errBlock. Every other
 * failure goes to errBlock with its code and message.
 */
package yc.com.plan.repository

import app.ui.util.RxSchedulers
import yc.com.plan.base.APP
import yc.com.plan.model.bean.GoodsInfo
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.model.bean.StudyInfo
import yc.com.plan.model.engine.MyCollectModel
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class MyCollectRepository : BaseRepository<MyCollectModel>() {

    override fun createModel(): MyCollectModel = MyCollectModel()


    fun loadCollectGoods(block: (List<GoodsInfo>) -> Unit, errBlock:(code:Int,message:String?)->Unit) {
        // apply runs on the uncomposed observable. The subscription is made on the value that
        // compose returns inside it, not on the receiver.
        model?.getCollectGoods()?.apply {
            compose(RxSchedulers.ioToMain())
                    ?.apply {
                        subscribeWith(object : BaseObserver<Any?, IDialog>() {
                            override fun onSuccess(result: Any?, message: String?) {
                                // At runtime this cast checks only that the result is a List.
                                // Element types are not checked until an element is read as
                                // GoodsInfo.
                                block(result as List<GoodsInfo>)

                            }

                            override fun onFailure(code: Int, message: String?) {
                                // Both parts are required. A -2 with any other message, or this
                                // message with another code, goes to errBlock.
                                if (code == -2 && message != null && message.contains("该设备在其他位置登录")) {
                                    APP.isKickedOut = true
                                    sendRefreshBroadcast()
                                } else {
                                    errBlock(code,message)
                                }
                            }
                        }).apply {
                            addDisposableTo(this@MyCollectRepository, this)

                        }
                    }

        }


    }

    /**
     * goodsId is passed to the model as given, possibly null. block takes no argument because the
     * success payload is not used.
     */
    fun unCollectGoods(goodsId: String?, block: () -> Unit,errBlock:(code:Int,message:String?)->Unit) {
        model?.unCollectGoods(goodsId)
                ?.compose(RxSchedulers.ioToMain())
                ?.apply {
                    subscribeWith(object : BaseObserver<Any?, IDialog>() {
                        override fun onSuccess(result: Any?, message: String?) {
                            block()
                        }

                        override fun onFailure(code: Int, message: String?) {
                            if (code == -2 && message != null && message.contains("该设备在其他位置登录")) {
                                APP.isKickedOut = true
                                sendRefreshBroadcast()
                            } else {
                                errBlock(code,message)
                            }
                        }
                    }).apply {
                        addDisposableTo(this@MyCollectRepository, this)
                    }
                }
    }


    fun loadCollectGroups(block: (List<StudyInfo>) -> Unit, errBlock: (code: Int, message: String?) -> Unit) {
        // Unlike the two methods above, subscribeWith is chained directly and addDisposableTo
        // receives the observer it returns. Since subscribeWith returns its argument, the same
        // observer is registered.
        model?.collectGroup()?.compose(RxSchedulers.ioToMain())
                ?.subscribeWith(object : BaseObserver<Any?, IDialog>() {
                    override fun onSuccess(result: Any?, message: String?) {
                        block(result as List<StudyInfo>)
                    }

                    override fun onFailure(code: Int, message: String?) {
                        if (code == -2 && message != null && message.contains("该设备在其他位置登录")) {
                            APP.isKickedOut = true
                            sendRefreshBroadcast()
                        } else {
                            errBlock(code, message)
                        }
                    }
                })
                ?.apply {
                    addDisposableTo(this@MyCollectRepository, this)
                }
    }

    /**
     * Same flow as loadCollectGroups, with the result cast to a list of SectionInfo.
     */
    fun loadCollectSections(block: (List<SectionInfo>) -> Unit, errBlock: (code: Int, message: String?) -> Unit) {
        model?.collectSection()?.compose(RxSchedulers.ioToMain())
                ?.subscribeWith(object : BaseObserver<Any?, IDialog>() {
                    override fun onSuccess(result: Any?, message: String?) {
                        block(result as List<SectionInfo>)
                    }

                    override fun onFailure(code: Int, message: String?) {
                        if (code == -2 && message != null && message.contains("该设备在其他位置登录")) {
                            APP.isKickedOut = true
                            sendRefreshBroadcast()
                        } else {
                            errBlock(code, message)
                        }
                    }
                })
                ?.apply {
                    addDisposableTo(this@MyCollectRepository, this)
                }
    }
}

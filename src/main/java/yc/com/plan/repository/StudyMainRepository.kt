/*
 * Loads the main study categories through StudyMainModel and hands them to the caller as a list of
 * StudyInfo. The request is composed with RxSchedulers.ioToMain, and its observer is registered
 * through addDisposableTo.
 */
package yc.com.plan.repository

import app.ui.util.RxSchedulers
import yc.com.plan.base.APP
import yc.com.plan.model.bean.StudyInfo
import yc.com.plan.model.engine.StudyMainModel
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class StudyMainRepository : BaseRepository<StudyMainModel>(){
    override fun createModel(): StudyMainModel =StudyMainModel()

    fun loadMainStudyCategories(block: (List<StudyInfo>) -> Unit, errBlock: (code: Int, message: String?) -> Unit){
        model?.getMainStudyCate()?.compose(RxSchedulers.ioToMain())
                ?.apply{
                    subscribeWith(object : BaseObserver<Any?, IDialog>(){
                        override fun onFailure(code: Int, message: String?) {
                            // A -2 failure with the logged-in-elsewhere message sets
                            // APP.isKickedOut and sends a refresh broadcast. errBlock receives
                            // every other failure.
                            if (code == -2 && message != null && message.contains("该设备在其他位置登录")) {
                                APP.isKickedOut = true
                                sendRefreshBroadcast()
                            } else {
                                errBlock(code, message)
                            }
                        }

                        override fun onSuccess(result: Any?, message: String?) {
                            // The result is cast straight to a list with no null check.
                            block(result as List<StudyInfo>)
                        }
                    }).apply {
                        addDisposableTo(this@StudyMainRepository,this)
                    }

                }


    }
}

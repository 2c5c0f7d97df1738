/*
 * Loads study-cycle data for one keyword type in two ways: the cycle with its records, or the
 * progress records alone. Each request is moved from IO to the main thread, subscribed with its
 * own inner observer, and registered through addDisposableTo. Both observers expect a
 * StudyCycleInfo but send it to different view methods. loadData and updateState are empty, so a
 * request is only made when a caller invokes one of the two load methods.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.StudyCycleView
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.StudyCycleInfo
import yc.com.plan.model.engine.StudyCycleModel
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

/**
 * 学习周期 Presenter
 */
class StudyCyclePresenter(context: Context?, view: StudyCycleView) : BasePresenter<StudyCycleModel, StudyCycleView>(context, view) {


    init {
        model = StudyCycleModel()
    }

    override fun loadData() {
    }

    override fun updateState(visible: Boolean, isFirstLoad: Boolean) {
    }

    /**
     * 根据关键字类型 加载学习周期与学习记录
     *
     * @param type String?
     */
    fun loadStudyCycleInfo(type: String?) {
        view.showLoading()
        model?.let {
            // If the model or its observable is null, nothing is subscribed, even though
            // showLoading was already called.
            it.getStudyCycleInfo(type)?.let {
                val observer = StudyCycleInfoObserver(view)
                it.compose(RxSchedulers.ioToMainTransformer())
                        .subscribe(observer)
                addDisposableTo(this, observer)
            }
        }

    }

    /**
     * 根据关键字类型 加载学习记录情况
     *
     * @param value String?
     * @param silent Boolean whether noticing ui the loading status
     */
    fun loadStudyProgress(value: String?, silent : Boolean) {
        // With silent set to true, a progress refresh runs without showing the loading state.
        if (!silent){
            view.showLoading()
        }

        model?.let {
            it.getStudyProgress(value)?.let {
                val observer = StudyCycleProgressObserver((view))
                it.compose(RxSchedulers.ioToMainTransformer())
                        .subscribe(observer)
                addDisposableTo(this, observer)
            }
        }

    }

    /**
     * The cast throws if data is neither null nor a StudyCycleInfo. Null data reaches no view
     * method.
     */
    inner private class StudyCycleInfoObserver(dialog : StudyCycleView) : BaseObserver<Any?, IDialog>(dialog){

        override fun onSuccess(data: Any?, msg: String?) {
            (data as StudyCycleInfo?)?.let {
                mView.showStudyCycle(it)
            }
        }

        /**
         * Only the code -2 kicked-out case is handled. All other failures are not passed on to the
         * view.
         */
        override fun onFailure(code : Int, msg : String?) {
            when{
                code == -2 && msg != null && msg.contains("该设备在其他位置登录")-> {
                    APP.isKickedOut = true
                    sendOnlineBroadcast()
                }
            }
        }
    }

    /**
     * Decodes the same StudyCycleInfo type as StudyCycleInfoObserver, but sends it to
     * showStudyCycleDetail instead of showStudyCycle.
     */
    inner private class StudyCycleProgressObserver(dialog: StudyCycleView) : BaseObserver<Any?, IDialog>(dialog){

        override fun onSuccess(data: Any?, msg: String?) {
            (data as StudyCycleInfo?)?.let {
                mView.showStudyCycleDetail(it)
            }
        }

        override fun onFailure(code: Int, msg: String?) {
            when{
                code == -2 && msg != null && msg.contains("该设备在其他位置登录")-> {
                    APP.isKickedOut = true
                    sendOnlineBroadcast()
                }
            }
        }

    }
}

/*
 * Loads an exam's content and submits the user's answers, both keyed by examId, and reports the
 * results to an ExamView. Each call shows loading, runs a request from ExamModel through
 * RxSchedulers.ioToMainTransformer() and registers the subscription with addDisposableTo. The
 * presenter keeps no fields of its own, so the two calls share no state here.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.ExamView
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.ExampleInfoWrapper
import yc.com.plan.model.bean.ExamResultInfo
import yc.com.plan.model.engine.ExamModel
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class ExamPresenter(context: Context?, view: ExamView) :
        BasePresenter<ExamModel, ExamView>(context, view) {

    init {
        model = ExamModel()
    }

    override fun loadData() {
    }

    override fun updateState(visible: Boolean, isFirstLoad: Boolean) {
    }

    fun loadExamInfo(examId: String?) {
        view.showLoading()
        model?.getExamInfo(examId)
                ?.compose(RxSchedulers.ioToMainTransformer())
                ?.subscribeWith(object : BaseObserver<Any?, IDialog>(view) {
                    // When loading fails, only the kicked-out case is handled; unlike submitExam,
                    // other errors are not passed to the view.
                    override fun onFailure(code: Int, msg: String?) {
                        // the account has been logged in on another device
                        if (code  == -2 && msg  != null && msg.contains("该设备在其他位置登录")) {
                            APP.isKickedOut = true
                            sendOnlineBroadcast()
                        }
                    }

                    override fun onSuccess(data: Any?, msg: String?) {
                        // A null body leaves the view untouched.
                        val exampleInfoWrapper = data as ExampleInfoWrapper?
                        if (exampleInfoWrapper != null) {
                            mView.showExample(exampleInfoWrapper)
                        }
                    }
                })
                ?.let { addDisposableTo(this, it) }
    }

    /**
     * answers is one String that is sent as it is; its format is not checked here.
     */
    fun submitExam(examId: String?, answers: String?) {
        view.showLoading()
        model?.submitExam(examId, answers)
                ?.compose(RxSchedulers.ioToMainTransformer())
                ?.subscribeWith(object : BaseObserver<Any?, IDialog>(view) {
                    // Any failure other than the kicked-out case goes to onError with the server's
                    // code and message.
                    override fun onFailure(code: Int, msg: String?) {
                        // the account has been logged in on another device
                        if (code  == -2 && msg  != null && msg.contains("该设备在其他位置登录")) {
                            APP.isKickedOut = true
                            sendOnlineBroadcast()
                        }else mView.onError(code, msg)
                    }

                    override fun onSuccess(data: Any?, msg: String?) {
                        // A null result means showExamResult is not called.
                        val examResultInfo = data as ExamResultInfo?
                        if (examResultInfo != null) {
                            mView.showExamResult(examResultInfo)
                        }
                    }
                })
                ?.let { addDisposableTo(this, it) }
    }
}

/*
 * Fetches the report for one exam by id and shows it on an ExamReportView. loadExamDetail shows
 * loading, requests ExamDetailModel.getExamDetail, composes the request with
 * RxSchedulers.ioToMainTransformer() and registers the subscription with addDisposableTo. A
 * non-null ExamReportInfoWrapper goes to showExamReport.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.ExamReportView
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.ExamReportInfoWrapper
import yc.com.plan.model.engine.ExamDetailModel
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class ExamDetailPresenter(context: Context?, view: ExamReportView) :
        BasePresenter<ExamDetailModel, ExamReportView>(context, view) {

    init {
        model = ExamDetailModel()
    }

    override fun loadData() {
    }

    override fun updateState(visible: Boolean, isFirstLoad: Boolean) {
    }

    fun loadExamDetail(examId: String?) {
        view.showLoading()
        // examId may be null, and it is forwarded to the model as it is.
        model?.getExamDetail(examId)
                ?.compose(RxSchedulers.ioToMainTransformer())
                ?.subscribeWith(object : BaseObserver<Any?, IDialog>(view) {
                    // Only the kicked-out failure is acted on; other codes reach no view method.
                    override fun onFailure(code: Int, msg: String?) {
                        // the account has been logged in on another device
                        if (code  == -2 && msg  != null && msg.contains("该设备在其他位置登录")) {
                            APP.isKickedOut = true
                            sendOnlineBroadcast()
                        }
                    }

                    override fun onSuccess(data: Any?, msg: String?) {
                        // A null body is skipped with no view call, so showExamReport only ever
                        // receives a report.
                        val examReportInfoWrapper = data as ExamReportInfoWrapper?
                        if (examReportInfoWrapper != null) {
                            mView.showExamReport(examReportInfoWrapper)
                        }
                    }
                })
                ?.let { addDisposableTo(this, it) }
    }
}

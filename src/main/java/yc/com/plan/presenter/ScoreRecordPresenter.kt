/*
 * Fetches a user's score records for a date range and revokes single records, passing
 * ScoreRecordModel results to an IntegralDetailView. Each request goes through the IO-to-main
 * transformer, so its callbacks run on the main thread, and its subscription is registered with
 * addDisposableTo. A failure with code -2 whose message contains the other-device login text sets
 * APP.isKickedOut and calls sendOnlineBroadcast, and the view hears nothing of it. Other failures
 * go to the view.
 */
package yc.com.plan.presenter

import android.content.Context

import app.view.IntegralDetailView
import app.ui.util.RxSchedulers

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.IntegralDetailInfoWrapper
import yc.com.plan.model.engine.ScoreRecordModel
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class ScoreRecordPresenter(context: Context?, view: IntegralDetailView) : BasePresenter<ScoreRecordModel, IntegralDetailView>(context, view) {
    override fun loadData() {
    }

    init {
        // The model is assigned at construction so the ?. chains below have something to call; if
        // model were null, no request would be made and no callback would fire.
        model = ScoreRecordModel()
    }

    fun loadScoreRecords(sdate: String, edate: String) {
        model?.getScoreRecord(sdate, edate)?.compose(RxSchedulers.instance.ioToMainTransformer())?.subscribeWith(object : BaseObserver<Any?, IDialog>(view) {
            override fun onFailure(code: Int, bMsg: String?) {
                val errString = "该设备在其他位置登录"
                // Both checks must match: a -2 with any other message, or with a null message,
                // falls through to the view's onError.
                if (code == -2 && bMsg != null && bMsg.contains(errString)) {
                    APP.isKickedOut = true
                    sendOnlineBroadcast()
                } else {
                    mView.apply {
                        onError(code, bMsg)
                    }
                }
            }

            override fun onSuccess(t: Any?, bMsg: String?) {
                // The untyped payload is cast to a nullable list, so a null body reaches
                // showIntegralDetails as null instead of failing the cast.
                val doList = t as List<IntegralDetailInfoWrapper>?
                mView.apply {
                    showIntegralDetails(doList)
                }
            }
        })?.apply { addDisposableTo(this@ScoreRecordPresenter, this) }
    }

    /**
     * groupPosition and itemPosition are not sent to the server. They are only handed back to the
     * view once the revoke succeeds.
     */
    fun revokeScore(recordId: Int, groupPosition: Int, itemPosition: Int) {
        // hideLoading is called in the success branch and in the ordinary failure branch, but not
        // on the kicked-out path.
        view.showLoading()
        model?.revokeScore(recordId)?.compose(RxSchedulers.instance.ioToMainTransformer())?.subscribeWith(object : BaseObserver<Any?, IDialog>(view) {
            override fun onFailure(code: Int, bMsg: String?) {
                val errString = "该设备在其他位置登录"
                if (code == -2 && bMsg != null && bMsg.contains(errString)) {
                    APP.isKickedOut = true
                    sendOnlineBroadcast()
                } else {
                    mView.apply {
                        hideLoading()
                        showStatus(bMsg)
                    }
                }
            }

            override fun onSuccess(t: Any?, bMsg: String?) {
                val result = t as String?
                mView.apply {
                    hideLoading()
                    // The positions come back unchanged: revokeScore(42, 1, 3) ends in
                    // onScoreRevoked(1, 3).
                    onScoreRevoked(groupPosition, itemPosition)
                }
            }
        })?.apply { addDisposableTo(this@ScoreRecordPresenter, this) }
    }

    override fun updateState(isShow: Boolean, isSuccess: Boolean) {
    }
}

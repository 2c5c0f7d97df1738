/*
 * Fetches two kinds of comment lists for a content id and passes them to a DynamicListView. Each
 * load asks DynamicCommentModel for a request, composes it with
 * RxSchedulers.ioToMainTransformer(), subscribes a BaseObserver built on the view and hands the
 * subscription to addDisposableTo with this presenter. The two loads differ only in the model call
 * and in the view method that receives the result; their failure handling is the same.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.DynamicListView
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.DynamicInfo
import yc.com.plan.model.engine.DynamicCommentModel
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class DynamicCommentPresenter(context: Context?, view: DynamicListView) :
        BasePresenter<DynamicCommentModel, DynamicListView>(context, view) {

    init {
        // The model is created in init so the load methods have one to call; if it were null,
        // their ?. chains would skip the request and no callback would run.
        model = DynamicCommentModel()
    }

    override fun loadData() {
    }

    override fun updateState(visible: Boolean, isFirstLoad: Boolean) {
    }

    fun loadDynamicComments(id: Int) {
        model?.getDynamicCommentList(id)
                ?.compose(RxSchedulers.ioToMainTransformer())
                ?.subscribeWith(object : BaseObserver<Any?, IDialog>(view) {
                    override fun onFailure(code: Int, msg: String?) {
                        // the account has been logged in on another device
                        if (code  == -2 && msg  != null && msg.contains("该设备在其他位置登录")) {
                            APP.isKickedOut = true
                            sendOnlineBroadcast()
                        }else mView.onError(code, msg)
                    }

                    override fun onSuccess(data: Any?, msg: String?) {
                        // This is an unchecked cast: a null body reaches showDynamics as null, and
                        // a body that is not a List throws here.
                        mView.showDynamics(data as List<DynamicInfo>?)
                    }
                })
                ?.let { addDisposableTo(this, it) }
    }

    fun loadNewsComments(id: Int) {
        model?.getNewsComment(id)
                ?.compose(RxSchedulers.ioToMainTransformer())
                ?.subscribeWith(object : BaseObserver<Any?, IDialog>(view) {
                    override fun onFailure(code: Int, msg: String?) {
                        // the account has been logged in on another device
                        if (code  == -2 && msg  != null && msg.contains("该设备在其他位置登录")) {
                            APP.isKickedOut = true
                            sendOnlineBroadcast()
                        }else mView.onError(code, msg)
                    }

                    override fun onSuccess(data: Any?, msg: String?) {
                        // The result has the same list shape as loadDynamicComments, but it goes
                        // to showDynamicsPage instead.
                        mView.showDynamicsPage(data as List<DynamicInfo>?)
                    }
                })
                ?.let { addDisposableTo(this, it) }
    }
}

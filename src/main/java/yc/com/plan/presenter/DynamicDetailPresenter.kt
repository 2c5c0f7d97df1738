/*
 * Runs the detail screen for one dynamic: it loads the detail page, posts a reply and toggles the
 * collected state. Each action builds a request on DynamicDetailModel, composes it with
 * RxSchedulers.ioToMainTransformer(), subscribes a BaseObserver built on the view and registers
 * the subscription through addDisposableTo. The detail load and the reply show loading first. They
 * hide it on success and on any failure except the kicked-out case, which sets APP.isKickedOut and
 * broadcasts instead. Collecting shows no loading state and reacts only to success.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.DynamicDetailView
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.DynamicCommentInfo
import yc.com.plan.model.bean.DynamicDetailInfo
import yc.com.plan.model.engine.DynamicDetailModel
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class DynamicDetailPresenter(context: Context?, view: DynamicDetailView) :
        BasePresenter<DynamicDetailModel, DynamicDetailView>(context, view) {

    init {
        model = DynamicDetailModel()
    }

    override fun loadData() {
    }

    override fun updateState(visible: Boolean, isFirstLoad: Boolean) {
    }

    /**
     * id, page, sortType and position all go to the model unchanged; none of them is checked here.
     */
    fun loadDynamicDetail(id: Int?, page: Int?, sortType: String, position: Int) {
        view.showLoading()
        model?.getDynamicDetailInfo(id, page, sortType, position)
                ?.compose(RxSchedulers.ioToMainTransformer())
                ?.subscribeWith(object : BaseObserver<Any?, IDialog>(view) {
                    override fun onFailure(code: Int, msg: String?) {
                        // the account has been logged in on another device
                        if (code  == -2 && msg  != null && msg.contains("该设备在其他位置登录")) {
                            APP.isKickedOut = true
                            // In the kicked-out branch loading stays shown, because hideLoading is
                            // called only in the else branch.
                            sendOnlineBroadcast()
                        }else mView.hideLoading()
                    }

                    override fun onSuccess(data: Any?, msg: String?) {
                        val dynamicDetailInfo = data as DynamicDetailInfo?
                        mView.hideLoading()
                        // A null body still hides loading but shows nothing.
                        if (dynamicDetailInfo != null) {
                            mView.showDynamicDetail(dynamicDetailInfo)
                        }
                    }
                })
                ?.let { addDisposableTo(this, it) }
    }

    /**
     * content and images go to the server through the model, while nickName and position are never
     * sent and are only handed back to the view on success.
     */
    fun replyComment(dynamicId: Int?, commentId: Int?, replyType: Int, content: String, images: List<String>, nickName: String?, position: Int) {
        view.showLoading()
        model?.replayComment(dynamicId, commentId, replyType, content, images)
                ?.compose(RxSchedulers.ioToMainTransformer())
                ?.subscribeWith(object : BaseObserver<Any?, IDialog>(view) {
                    override fun onFailure(code: Int, msg: String?) {
                        // the account has been logged in on another device
                        if (code  == -2 && msg  != null && msg.contains("该设备在其他位置登录")) {
                            APP.isKickedOut = true
                            sendOnlineBroadcast()
                        }else mView.hideLoading()
                    }

                    override fun onSuccess(data: Any?, msg: String?) {
                        val dynamicComment = data as DynamicCommentInfo?
                        mView.hideLoading()
                        if (dynamicComment != null) {
                            // Only the new comment id comes from the response; the text, nickName
                            // and position are the arguments of this call.
                            mView.showDynamicComment(dynamicComment.id, content, nickName, position)
                        }
                    }
                })
                ?.let { addDisposableTo(this, it) }
    }

    fun collectDynamic(id: Int?) {
        model?.dynamicCollect(id)
                ?.compose(RxSchedulers.ioToMainTransformer())
                ?.subscribeWith(object : BaseObserver<Any?, IDialog>(view) {
                    // Unlike the other two actions, any failure other than the kicked-out case
                    // leads to no view call.
                    override fun onFailure(code: Int, msg: String?) {
                        // the account has been logged in on another device
                        if (code  == -2 && msg  != null && msg.contains("该设备在其他位置登录")) {
                            APP.isKickedOut = true
                            sendOnlineBroadcast()
                        }
                    }

                    override fun onSuccess(data: Any?, msg: String?) {
                        // Any non-null String body counts as success and calls onCollectToggled.
                        // A null body leaves the screen as it is.
                        if (data as String? != null) {
                            mView.onCollectToggled()
                        }
                    }
                })
                ?.let { addDisposableTo(this, it) }
    }
}

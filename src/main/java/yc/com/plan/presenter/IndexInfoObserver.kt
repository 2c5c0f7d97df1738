/*
 * Receives the result of the home-page course request started by StudyMainPresenter.loadIndexInfo.
 * A success is cast to StudyCourseInfo, shown through the owner's view and saved as JSON under the
 * "index_info" cache key, which loadIndexInfo reads first on its next call. A failure either marks
 * the session as kicked out and broadcasts, or goes to the view's onError.
 */
package yc.com.plan.presenter

import com.alibaba.fastjson.JSON

import app.ui.util.CacheUtil

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.StudyCourseInfo
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class IndexInfoObserver(
    presenter: BasePresenter<*, *>,
    dialog: IDialog,
    iDialog: IDialog,
    val owner: StudyMainPresenter,
    basePresenter: StudyMainPresenter
) : BaseObserver<Any?, IDialog>(iDialog) {
    /**
     * Set once in init from the non-null constructor argument, and read only by onFailure to send
     * the broadcast.
     */
    private var presenter: BasePresenter<*, *>? = null

    init {
        this.presenter = presenter
    }

    override fun onSuccess(data: Any?, msg: String?) {
        // The cast throws ClassCastException for any non-null value that is not a StudyCourseInfo;
        // a null passes and is shown and cached as it is.
        data as StudyCourseInfo?
        owner.view.showStudyCourse(data)
        //写入缓存
        CacheUtil.writeCacheAsync("index_info", JSON.toJSONString(data))
    }

    /**
     * Code -2 with the login-elsewhere message sets APP.isKickedOut and broadcasts instead of
     * reporting the error to the view.
     */
    override fun onFailure(errcode: Int, msg: String?) {
        // Both conditions must hold: code -2 with any other message, or the fixed message text
        // with any other code, goes to onError.
        if (errcode == -2 && msg != null && msg.contains("该设备在其他位置登录")){
            APP.isKickedOut = true
            presenter?.sendOnlineBroadcast()
        }else
            owner.view.onError(errcode, msg)
    }
}

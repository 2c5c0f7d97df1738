/*
 * Passes the VersionInfo from VersionPresenter.loadVersion to showVersion. On failure only the
 * kick-out case does anything, setting APP.isKickedOut and broadcasting; every other failure
 * reaches no view callback.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.VersionInfo
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class VersionObserver(
    presenter: BasePresenter<*, *>,
    dialog: IDialog,
    iDialog: IDialog,
    val owner: VersionPresenter
) : BaseObserver<Any?, IDialog>(iDialog) {
    private var presenter: BasePresenter<*, *>? = null

    init {
        this.presenter = presenter
    }

    override fun onSuccess(data: Any?, msg: String?) {
        data as VersionInfo?
        owner.view.showVersion(data)
    }

    override fun onFailure(errcode: Int, msg: String?) {
        // There is no else branch, so any other error leaves the view unchanged.
        if (errcode == -2 && msg != null && msg.contains("该设备在其他位置登录")){
            APP.isKickedOut = true
            presenter?.sendOnlineBroadcast()
        }
    }

}

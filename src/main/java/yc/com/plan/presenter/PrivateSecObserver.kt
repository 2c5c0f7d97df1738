/*
 * Observes the private section list requested by PrivateSecPresenter. The kicked-out failure (code
 * -2 with the fixed phrase) sets APP.isKickedOut and broadcasts. Other failures go to onError, and
 * success hands the result to showSectionList as a list of SectionInfo.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.SectionInfo
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class PrivateSecObserver(
    private val basePresenter: BasePresenter<*,  *>,
    baseView: IDialog,
    dialog: IDialog,
    private val privateSecPresenter: PrivateSecPresenter,
    model: PrivateSecPresenter
) : BaseObserver<Any?, IDialog>(dialog) {
    override fun onFailure(code: Int, msg: String?) {
        if (code == -2 && msg != null && msg.contains("该设备在其他位置登录")) {
            APP.isKickedOut=true
            basePresenter.sendOnlineBroadcast()
        }else{
            privateSecPresenter.mView.onError(code, msg)
        }
    }

    override fun onSuccess(result: Any?, msg: String?) {
        // Because of generic erasure, the cast checks only that the result is a List. A wrong
        // element type fails later, where an element is used as SectionInfo.
        privateSecPresenter.mView.showSectionList(result as List<SectionInfo>?)
    }


}

/*
 * Observes the talent information request made by PersonalTalentPresemter.loadPersonalTalent. The
 * kicked-out failure sets APP.isKickedOut and broadcasts through the base presenter. Other
 * failures show a warning on the TalentView, and success passes the cast PersonalTalentInfo,
 * possibly null, to showTalent.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.PersonalTalentInfo
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class PersonalTalentObserver(
    private val basePresenter: BasePresenter<*,  *>,
    baseView: IDialog,
    dialog: IDialog,
    private val personalTalentPresenter: PersonalTalentPresemter,
    model: PersonalTalentPresemter
) : BaseObserver<Any?, IDialog>(dialog) {
    override fun onFailure(code: Int, msg: String?) {
        if (code == -2 && msg != null && msg.contains("该设备在其他位置登录")) {
            APP.isKickedOut=true
            basePresenter.sendOnlineBroadcast()
        }else{
            // Unlike the observers that call onError, this one reports failures through
            // showWarning with the message text only; the code is dropped.
            personalTalentPresenter.mView.showWarning(msg)
        }
    }

    override fun onSuccess(result: Any?, msg: String?) {
        personalTalentPresenter.mView.showTalent(result as PersonalTalentInfo?)
    }


}

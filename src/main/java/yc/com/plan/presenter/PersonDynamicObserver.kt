/*
 * Observes a page of a person's dynamic feed for PersonDynamicPresenter. The kicked-out failure
 * sets APP.isKickedOut and broadcasts. Other failures hide loading when mReMode is 1 and then call
 * onError. Success hides loading when type is 1 and shows the PersonDynamicInfo.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.PersonDynamicInfo
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class PersonDynamicObserver(
    private val basePresenter: BasePresenter<*,  *>,
    baseView: IDialog,
    dialog: IDialog,
    private val personDynamicPresenter: PersonDynamicPresenter,
    private val type: Int,
    model: PersonDynamicPresenter,
    private val mReMode: Int
) : BaseObserver<Any?, IDialog>(dialog) {
    override fun onFailure(code: Int, msg: String?) {
        if (code == -2 && msg != null && msg.contains("该设备在其他位置登录")) {
            APP.isKickedOut=true
            basePresenter.sendOnlineBroadcast()
        }else{
            // The presenter passes the same value as type and mReMode. Loading is hidden here only
            // in the case where loadPersonDynamic showed it, for example type 1 but not type 2.
            if (mReMode==1){
                personDynamicPresenter.mView.hideLoading()
            }
            personDynamicPresenter.mView.onError(code, msg)
        }
    }

    override fun onSuccess(result: Any?, msg: String?) {
        val info = result as PersonDynamicInfo?
        if (type==1)
            personDynamicPresenter.mView.hideLoading()
        personDynamicPresenter.mView.showPersonDynamic(info)
    }


}

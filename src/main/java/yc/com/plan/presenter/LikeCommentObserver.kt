/*
 * Reports a successful comment-like request by telling the InformationPresenter's view which
 * position to toggle, ignoring the reply body. That position is the type value passed to
 * likeComment. Failures either flag a kicked-out session and broadcast, or go to onError.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class LikeCommentObserver(private val basePresenter: BasePresenter<*, *>, view: IDialog, private val informationPresenter: InformationPresenter, private val position:Int) : BaseObserver<Any?, IDialog>(view) {
    override fun onSuccess(model: Any?, message: String?) {
        informationPresenter.view.onCommentLikeToggled(position)
    }

    public override fun onFailure(code: Int, message: String?) {
        // -2 with this message: the account was logged in on another device
        if (code == -2&&message?.contains("该设备在其他位置登录")==true){
            APP.isKickedOut=true
            basePresenter.sendOnlineBroadcast()
        }else{
            informationPresenter.view.onError(code, message)
        }
    }
}

/*
 * Passes a page of StudyInfo items from StudyPresenter.loadStudyInfos to the owner's showStudies.
 * A failure either triggers the kicked-out broadcast or goes to the view's onError.
 */
package yc.com.plan.presenter

import yc.com.plan.base.APP
import yc.com.plan.model.bean.StudyInfo
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class StudyObserver(presenter: BasePresenter<*,*>, dialog: IDialog, dialog1: IDialog, val owner: StudyPresenter, basePresenter: StudyPresenter) : BaseObserver<Any?, IDialog>(dialog1) {
    private var presenter:BasePresenter<*,*> ?= null
    init {
        this.presenter = presenter
    }
    override fun onSuccess(data: Any?, msg: String?) {
        // Only the outer List type is checked at runtime; element types are erased, so a list of
        // other objects passes this cast and fails later, where an element is used.
        data as List<StudyInfo>?
        owner.view.showStudies(data)
    }

    override fun onFailure(errcode: Int, msg: String?) {
        if (errcode == -2 && msg != null && msg.contains("该设备在其他位置登录")){
            APP.isKickedOut = true
            presenter?.sendOnlineBroadcast()
        }else
            owner.view.onError(errcode, msg)
    }

}

/*
 * Pairs a view that reports an upload result or an error message with a presenter that uploads a
 * single file.
 */
package yc.com.plan.contract

import java.io.File

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.rthttplibrary.view.IDialog

interface UploadPicContract {

    interface View : IView, IDialog {
        fun showLoginSuccess(data: String)
        fun showErrMsg(errorMsg: String?)
    }

    interface Presenter : IPresenter {
        fun uploadPic(upFile: File)

    }
}

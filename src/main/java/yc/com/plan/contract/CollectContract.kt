/*
 * Pairs a collect request with a view that gets either a bare success call or an error message.
 */
package yc.com.plan.contract

import java.util.ArrayList

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.rthttplibrary.view.IDialog

interface CollectContract{


    interface View : IView, IDialog {

        fun collectSuccess()
        //提示错误信息
        fun showErrMsg(errMsg: String)

    }

    interface Presenter:IPresenter {
        //收藏
        fun collect(cids:ArrayList<String>,sids:ArrayList<Int>)

    }

}

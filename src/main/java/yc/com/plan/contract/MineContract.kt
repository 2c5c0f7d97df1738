/*
 * Covers the user's profile and sign-in. getUserInfo answers through showUserInfo, and sign
 * answers through showSignSuccess with a UserSignInfo.
 */
package yc.com.plan.contract

import yc.com.plan.base.presenter.IPresenter
import yc.com.plan.base.view.IView
import yc.com.plan.model.bean.UserInfo
import yc.com.plan.model.bean.UserSignInfo
import yc.com.rthttplibrary.view.IDialog

interface MineContract {

    interface View : IView, IDialog {

        fun showSignSuccess(data: UserSignInfo)
        /**
         * 显示用户信息
         *
         * @param data 用户信息
         */
        fun showUserInfo(data: UserInfo, isShowLoading: Boolean)
    }

    interface Presenter : IPresenter {

        /**
         * 请求
         *
         * @param isShowLoading 是否显示Loading
         */
        fun getUserInfo(isShowLoading: Boolean)

        /**
         * Takes no arguments, unlike getUserInfo, and has no loading flag.
         */
        fun sign()
    }

}

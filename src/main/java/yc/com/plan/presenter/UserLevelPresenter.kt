/*
 * Loads the user's level details through UserLevelModel, shows loading first and lets
 * UserLevelObserver deliver the result. updateState reloads only when push is true.
 */
package yc.com.plan.presenter

import android.content.Context

import app.view.UserLevelView
import app.ui.util.RxSchedulers

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.UserLevelModel

class UserLevelPresenter(context: Context?, view: UserLevelView) : BasePresenter<UserLevelModel, UserLevelView>(context, view) {
    override fun loadData() {
    }

    init {
        model = UserLevelModel()
    }

    override fun updateState(push:Boolean,broadcast:Boolean) {
        // broadcast is ignored: updateState(false, true) returns here, while updateState(true,
        // false) reloads.
        if(!push){
            return
        }
        loadLevelDetail()
    }

    /**
     * 加载用户等级详情
     */
    fun loadLevelDetail() {
        // Runs on every load, including reloads triggered from updateState.
        view.showLoading()
        model?.getLevelDetail()?.apply {
            val userLevelObserver = UserLevelObserver(this@UserLevelPresenter, view, view, this@UserLevelPresenter, this@UserLevelPresenter)
            compose(RxSchedulers.ioToMainTransformer()).subscribe(userLevelObserver)
            BasePresenter.addDisposable(this@UserLevelPresenter, userLevelObserver)
        }
    }
}

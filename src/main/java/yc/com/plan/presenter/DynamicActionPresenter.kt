/*
 * Runs the actions on a dynamic post for a DynamicActionView: rewarding, uploading an image and
 * praising. Each action builds its request from DynamicActionModel, applies
 * RxSchedulers.applySchedulers, subscribes its own observer and registers the disposable with
 * addDisposableTo. Only the upload shows a loading indicator first.
 */
package yc.com.plan.presenter

import android.content.Context

import java.io.File

import app.view.DynamicActionView as DynamicView
import app.ui.util.RxSchedulers

import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.DynamicActionModel

class DynamicActionPresenter(context: Context?, view: DynamicView) :
        BasePresenter<DynamicActionModel, DynamicView>(context, view) {
    init {
        model = DynamicActionModel()
    }

    override fun updateState(isLoaded: Boolean, isVisible: Boolean) {

    }

    override fun loadData() {

    }

    fun rewardDynamic(dynamicId: Int?, amount: Int, content: String?) {
        model?.dynamicReward(dynamicId, amount, content)?.compose(RxSchedulers.applySchedulers())?.subscribeWith(DynamicRewardObserver(this, view, view, this))?.let { addDisposableTo(it) }
    }

    /**
     * showLoading is matched by hideLoading in DynamicUploadObserver, which calls it on success
     * and on every failure except the kicked-out case.
     */
    fun uploadDynamicImg(type: Int, upFile: File) {
        view.showLoading()
        model?.uploadImg(type, upFile)?.compose(RxSchedulers.applySchedulers())?.subscribeWith(DynamicUploadObserver(this, view, view, this, this))?.let { addDisposableTo(it) }
    }

    /**
     * position is not sent to the model. It is kept in DynamicPraiseObserver and handed back to
     * onThumbUpClick on success.
     */
    fun praiseDynamic(dynamicId: Int?, userId: Int?, position: Int) {
        model?.dynamicPraise(dynamicId, userId)?.compose(RxSchedulers.applySchedulers())?.subscribeWith(DynamicPraiseObserver(this, view, view, this, position, this))?.let { addDisposableTo(it) }
    }
}

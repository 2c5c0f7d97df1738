/*
 * Loads a goods item's details, exchanges goods, and toggles whether goods are collected, passing
 * ShopDetailModel results to a GoodsView. Each call first shows loading, then runs its observable
 * through the IO-to-main transformer and registers the subscription with addDisposableTo. A -2
 * failure whose message contains the other-device login text sets APP.isKickedOut and sends the
 * online broadcast. Other failures go to showFailureMessage, or to showGoodsError for an exchange.
 * The new collect state is worked out locally from the action the caller passes, not from the
 * server's reply.
 */
package yc.com.plan.presenter

import android.content.Context

import app.view.GoodsView
import app.ui.util.RxSchedulers

import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.GoodsInfo
import yc.com.plan.model.engine.ShopDetailModel
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

class ShopDetailPresenter(context: Context?, view: GoodsView) : BasePresenter<ShopDetailModel, GoodsView>(context, view) {
    override fun loadData() {
    }

    init {
        // Assigned at construction so every request below has a model to call.
        model = ShopDetailModel()
    }

    /**
     * goodsNo may be null and is handed to the model as is.
     */
    fun loadShopDetail(goodsNo: String?) {
        view.showLoading()
        // Apart from the other-device login case, failure text goes to showFailureMessage as a toast.
        model?.getShopDetailInfo(goodsNo)?.compose(RxSchedulers.instance.ioToMainTransformer())?.subscribeWith(object : BaseObserver<Any?, IDialog>(view) {
            override fun onFailure(code: Int, bMsg: String?) {
                val errString = "该设备在其他位置登录"
                if (code == -2 && bMsg != null && bMsg.contains(errString)) {
                    APP.isKickedOut = true
                    sendOnlineBroadcast()
                } else {
                    mView.apply {
                        showFailureMessage(bMsg)
                    }
                }
            }

            override fun onSuccess(t: Any?, bMsg: String?) {
                val goodsInfo: GoodsInfo? = t as GoodsInfo?
                mView.apply {
                    // A null body is cast to a null GoodsInfo and is still passed to showGoods.
                    showGoods(goodsInfo)
                }
            }
        })?.apply { addDisposableTo(this@ShopDetailPresenter, this) }
    }

    fun exchangeGoods(goodsId: String?) {
        view.showLoading()
        model?.exchangeGoods(goodsId)?.compose(RxSchedulers.instance.ioToMainTransformer())?.subscribeWith(object : BaseObserver<Any?, IDialog>(view) {
            override fun onFailure(code: Int, bMsg: String?) {
                val errString = "该设备在其他位置登录"
                if (code == -2 && bMsg != null && bMsg.contains(errString)) {
                    APP.isKickedOut = true
                    sendOnlineBroadcast()
                } else {
                    mView.apply {
                        // Exchange failures use their own view callback, separate from the
                        // showFailureMessage used by the detail and collect requests.
                        showGoodsError(bMsg)
                    }
                }
            }

            override fun onSuccess(t: Any?, bMsg: String?) {
                val goodsInfo: GoodsInfo? = t as GoodsInfo?
                mView.apply {
                    // onExchangeSuccess takes no arguments, so the view learns only that the
                    // exchange worked, not what the response held.
                    onExchangeSuccess()
                }
            }
        })?.apply { addDisposableTo(this@ShopDetailPresenter, this) }
    }

    /**
     * action is the caller's current collect state. Only goodsId reaches the model, and action is
     * used just on success to choose the new state.
     */
    fun collectUnCollectGoods(goodsId: String?, action: Int) {
        view.showLoading()
        model?.collectUnCollectGoods(goodsId)?.compose(RxSchedulers.instance.ioToMainTransformer())?.subscribeWith(object : BaseObserver<Any?, IDialog>(view) {
            // Failure text goes to showFailureMessage. The collect state is left unchanged.
            override fun onFailure(code: Int, bMsg: String?) {
                val errString = "该设备在其他位置登录"
                if (code == -2 && bMsg != null && bMsg.contains(errString)) {
                    APP.isKickedOut = true
                    sendOnlineBroadcast()
                } else {
                    mView.apply {
                        showFailureMessage(bMsg)
                    }
                }
            }

            override fun onSuccess(t: Any?, bMsg: String?) {
                val result: String? = t as String?
                mView.apply {
                    // The state is flipped from action: 1 becomes 0, and any other value, such as
                    // 0 or 2, becomes 1.
                    updateCollectState(if (action == 1) 0 else 1)
                }
            }
        })?.apply { addDisposableTo(this@ShopDetailPresenter, this) }
    }

    override fun updateState(isShow: Boolean, isSuccess: Boolean) {
    }
}

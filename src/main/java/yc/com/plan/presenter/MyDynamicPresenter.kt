/*
 * Loads pages of dynamics and deletes a single dynamic through MyDynamicModel; each response goes
 * to an observer that calls this presenter's DynamicView.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.DynamicView
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.engine.MyDynamicModel

class MyDynamicPresenter(context: Context?, view: DynamicView) : BasePresenter<MyDynamicModel, DynamicView>(context, view) {

    init {
        model = MyDynamicModel()
    }

    override fun loadData() {
    }

    override fun updateState(isFirst: Boolean, isRefresh: Boolean) {
    }

    fun loadDynamicList(page: Int) {
        model?.getMyDynamicInfoList(page)?.let {
            val dialog = view
            val scheduled = it.compose(RxSchedulers.ioToMainTransformer())
            val observer = DynamicListObserver(this, dialog, dialog, this@MyDynamicPresenter)
            scheduled.subscribe(observer)
            addDisposable(observer)
        }
    }

    /**
     * total is not sent to the model; it is carried to DeleteDynamicObserver and shown after a
     * successful delete, so a caller passing 9 makes the view show 9.
     */
    fun deleteDynamic(dynamicId: Int, total:Int){
        model?.deleteDynamic(dynamicId)?.let {
            val dialog = view
            val scheduled = it.compose(RxSchedulers.ioToMainTransformer())
            val observer = DeleteDynamicObserver(this, dialog, dialog, this@MyDynamicPresenter, total)
            scheduled.subscribe(observer)
            addDisposable(observer)
        }
    }
}

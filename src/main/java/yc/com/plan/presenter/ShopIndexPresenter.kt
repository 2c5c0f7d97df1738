/*
 * Fetches the shop index, turns it into one flat list for the goods screen and hands that list to
 * the view. The request starts whenever the screen becomes visible. The model's observable is
 * moved from IO to the main thread and subscribed with an inline observer. On success, the list is
 * built on Dispatchers.IO and then delivered on Dispatchers.Main. On failure, the observer picks a
 * branch from the error code.
 */
package yc.com.plan.presenter

import android.content.Context
import app.ui.util.RxSchedulers
import app.view.GoodsListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import yc.com.plan.base.APP
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.GoodsInfo
import yc.com.plan.model.bean.ShopIndexInfo
import yc.com.plan.model.engine.ShopIndexModel
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.view.IDialog

/**
 * 商城首页 Presenter
 */
class ShopIndexPresenter(context: Context?, view: GoodsListView) : BasePresenter<ShopIndexModel, GoodsListView>(context, view) {
    init {
        model = ShopIndexModel()
    }


    /**
     * Only the visible flag is used, so each time the screen becomes visible the index is
     * requested again; isFirstLoad is ignored.
     */
    override fun updateState(visible: Boolean, isFirstLoad: Boolean) {
        if (visible) {
            loadShopIndexInfo()
        }
    }

    override fun loadData() {
    }

    /**
     * The list is built inside withContext(IO), and function runs after that returns, on the
     * caller's dispatcher. Example: 2 limit items and 3 new items give 7 entries: a title, 2
     * limited items, a second title, then 3 new items.
     */
    suspend fun createNewData(dataInfo :ShopIndexInfo, function: (List<GoodsInfo>) -> (Unit)){
        val data = withContext(Dispatchers.IO){
            // list
            val lst = ArrayList<GoodsInfo>()

            val limitItem = dataInfo.limit
            val item = dataInfo.new

            // title
            val title1 = GoodsInfo("限时兑换", GoodsInfo.TYPE_TITLE)

            // 添加title
            lst.add(title1)
            // A null limit list adds no items, but the second title is still added after the first
            // one.
            limitItem?.let {
                for((i : Int, obj : GoodsInfo) in limitItem.withIndex()){
                    // Only the first item of each section gets the guide flag. The GoodsInfo
                    // objects from the response are changed in place, not copied.
                    if (i == 0){
                        obj.limitGuide = true
                    }
                    obj.type = GoodsInfo.TYPE_ITEM
                    obj.isLimitTime = true
                    lst.add(obj)
                }
            }

            // The second header starts as a clone of title1, not a new GoodsInfo, and only its
            // title is then replaced.
            val title2 = title1.clone() as GoodsInfo
            title2.title = "新品上架"

            lst.add(title2)

            // New items get TYPE_ITEM but, unlike limit items, not isLimitTime.
            item?.let {
                for((i : Int, obj : GoodsInfo) in item.withIndex()){
                    if (i == 0){
                        obj.putwayGuide = true
                    }
                    obj.type = GoodsInfo.TYPE_ITEM
                    lst.add(obj)
                }
            }


            lst
        }
        function(data)
    }



    fun loadShopIndexInfo(){
        view.showLoading()
        // If model is null or returns no observable, no request is made, even though showLoading
        // has already been called.
        model?.getShopIndexInfo()?.let {
            val observer = object : BaseObserver<Any?, IDialog>(view){
                override fun onSuccess(data: Any?, msg: String?) {
                    // Null data skips the list build, so showGoodsList is not called.
                    val dataInfo = data as ShopIndexInfo?
                    dataInfo?.let {
                        // 处理数据，sider执行子线程数据转换并处理完成后自动执行ui线程，请用suspend定义任务
                        CoroutineScope(Dispatchers.Main).launch {
                            createNewData(dataInfo = it){
                                mView.showGoodsList(it)
                            }
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    // Code -2 with the device-logged-in-elsewhere text marks the app as kicked out
                    // and broadcasts it. Code -1 reaches onError, and any other failure only calls
                    // onFinish.
                    when{
                        code == -2 && msg != null && msg.contains("该设备在其他位置登录")-> {
                            APP.isKickedOut = true
                            sendOnlineBroadcast()
                        }
                        code == -1 -> {
                            mView.onError(code, msg)
                        }
                        else -> {
                            mView.onFinish()
                        }
                    }
                }

            }
            it.compose(RxSchedulers.ioToMainTransformer())
                    .subscribe(observer)
            addDisposableTo(this, observer)
        }
    }




}

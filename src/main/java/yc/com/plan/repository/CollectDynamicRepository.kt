/*
 * Loads the collected dynamics list after lastId through CollectDynamicModel. The request runs on
 * an I/O thread, and results arrive on the main thread at DynamicListObserver, which calls block
 * or errBlock.
 */
package yc.com.plan.repository

import app.ui.util.RxSchedulers
import yc.com.plan.model.bean.DynamicInfo
import yc.com.plan.model.engine.CollectDynamicModel

class CollectDynamicRepository: BaseRepository<CollectDynamicModel>() {
    override fun createModel(): CollectDynamicModel? {
        return CollectDynamicModel()
    }

    fun loadCollectDynamicList(lastId: Int,block: (List<DynamicInfo>) -> Unit,errBlock: (Int, String?) -> Unit) {
        // If the model or its request is null, nothing is subscribed and neither callback runs.
        model?.getCollectDynamicList(lastId)?.apply {
            val observer = DynamicListObserver(this@CollectDynamicRepository,block,errBlock)
            this.compose(RxSchedulers.instance.ioToMainTransformer())
                    .subscribe(observer)
            addDisposable(observer)
        }
    }
}

/*
 * Loads CommunityMainInfo for a user and dynamic through CommunityMainModel. Work runs on I/O with
 * delivery on the main thread, and CommunityMainObserver routes the result to block or errBlock.
 */
package yc.com.plan.repository

import app.ui.util.RxSchedulers
import yc.com.plan.model.bean.CommunityMainInfo
import yc.com.plan.model.engine.CommunityMainModel

class CommunityMainRepository: BaseRepository<CommunityMainModel>() {

    override fun createModel(): CommunityMainModel? {
        return CommunityMainModel()
    }

    fun loadCommunityMainInfo( userId: String?,dynamicId: Int,block: (CommunityMainInfo) -> Unit, errBlock: (Int, String?) -> Unit) {
        // userId may be null and is passed on unchanged. With no model or request, no callback
        // fires.
        model?.getCommunityMainInfo(userId, dynamicId)?.apply {
            val observer = CommunityMainObserver(this@CommunityMainRepository,block,errBlock)
            this.compose(RxSchedulers.instance.ioToMainTransformer())
                    .subscribe(observer)
            addDisposable(observer)
        }
    }
}

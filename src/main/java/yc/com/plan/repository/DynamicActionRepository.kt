/*
 * Runs praise and reward actions on dynamics through DynamicActionModel. Each request is moved to
 * I/O with main-thread delivery, and its observer is registered for cancellation by clear.
 */
package yc.com.plan.repository

import app.ui.util.RxSchedulers
import yc.com.plan.model.engine.DynamicActionModel

class DynamicActionRepository: BaseRepository<DynamicActionModel>() {

    override fun createModel(): DynamicActionModel ?{
        return DynamicActionModel()
    }

    fun praise(dynamicId: Int?, userId: Int?, value: Int, block: (Int) -> Unit, errBlock: (String?) -> Unit) {
        model?.dynamicPraise(dynamicId, userId)?.apply {
            // value is not sent to the server. PraiseObserver returns it to block on success, so
            // the caller gets back the value it passed in.
            val observer = PraiseObserver(this@DynamicActionRepository,block,value,errBlock)
            this.compose(RxSchedulers.instance.ioToMainTransformer())
                    .subscribe(observer)
            addDisposable(observer)
        }
    }

    /**
     * No error callback is taken. RewardObserver reacts only to success and to the kicked-out
     * case.
     */
    fun reward(reward: Int?,dynamicId: Int, userId: String?, block: () -> Unit) {
        model?.dynamicReward(reward, dynamicId, userId)?.apply {
            val observer = RewardObserver(this@DynamicActionRepository,block)
            this.compose(RxSchedulers.instance.ioToMainTransformer())
                    .subscribe(observer)
            addDisposable(observer)
        }
    }
}

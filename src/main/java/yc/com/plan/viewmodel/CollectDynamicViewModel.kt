/*
 * Runs the collected-dynamics screen: it loads paged lists through the repository, and it praises
 * or rewards items through a separate DynamicActionRepository. Every result is pushed into one
 * LiveData as a RequestState that wraps a CollectDynamicContent variant. Observers tell the cases
 * apart by that variant.
 */
package yc.com.plan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import yc.com.plan.state.CollectDynamicContent
import yc.com.plan.state.RequestState
import yc.com.plan.model.engine.CollectDynamicModel
import yc.com.plan.repository.CollectDynamicRepository
import yc.com.plan.repository.DynamicActionRepository

/**
 * the collect dynamic view model
 */
class CollectDynamicViewModel: BaseViewModel<CollectDynamicModel, CollectDynamicRepository>() {

    val actionRepository: DynamicActionRepository by lazy { DynamicActionRepository() }
    /**
     * Created only by observeCollectDynamicState, so that method must be called before any load or
     * action callback fires, or the assignment throws.
     */
    private lateinit var _collectDynamicState: MutableLiveData<RequestState<CollectDynamicContent>>

    override fun onRelease() {
        actionRepository?.clear()
    }

    override fun createRepository() = CollectDynamicRepository()

    /**
     * Both outcomes are posted as Success: a praise result or a message. Observers must check the
     * content type to tell them apart.
     */
    fun praiseDynamic(dynamicId: Int?, userId: Int?, type: Int) {
        actionRepository?.praise(dynamicId, userId, type, { praise ->
            _collectDynamicState.value = RequestState.Success(
                CollectDynamicContent.PraiseResult(praise)
            )
        }, { message ->
            _collectDynamicState.value = RequestState.Success(
                CollectDynamicContent.MessageResult(message)
            )
        })
    }

    fun rewardDynamic(dynamicId: Int?, type: Int, content: String) {
        actionRepository?.reward(dynamicId, type, content, {
            _collectDynamicState.value = RequestState.Success(
                CollectDynamicContent.RewardResult
            )
        })
    }

    fun loadCollectDynamicList(page: Int) {
        // Only list loading reports failures as RequestState.Error, carrying the repository's code
        // and message.
        repository?.loadCollectDynamicList(page, { dynamicList ->
            _collectDynamicState.value = RequestState.Success(
                CollectDynamicContent.DynamicListResult(dynamicList)
            )
        }, { code, message ->
            _collectDynamicState.value = RequestState.Error(code, message)
        })
    }

    fun observeCollectDynamicState(): LiveData<RequestState<CollectDynamicContent>> {
        // Creates the LiveData once, so repeated calls return the same instance and do not drop
        // the values already posted.
        if (!::_collectDynamicState.isInitialized) _collectDynamicState = MutableLiveData()
        return _collectDynamicState
    }
}

/*
 * Backs the community main screen. It loads paged info for a given sort and praises or rewards
 * dynamics through a DynamicActionRepository. It also holds two pieces of UI state: a refreshing
 * flag and the selected pager position. Loading results and action results share one LiveData of
 * RequestState<CommunityMainContent>, which observeCommunityMainState creates; it must be called
 * before any callback fires.
 */
package yc.com.plan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import yc.com.plan.state.CommunityMainContent
import yc.com.plan.state.RequestState
import yc.com.plan.model.engine.CommunityMainModel
import yc.com.plan.repository.CommunityMainRepository
import yc.com.plan.repository.DynamicActionRepository

/**
 * the community main view model
 */
class CommunityMainViewModel: BaseViewModel<CommunityMainModel, CommunityMainRepository>() {

    val actionRepository: DynamicActionRepository by lazy { DynamicActionRepository() }
    /**
     * Starts as true, so an observer sees the screen as refreshing before any call to
     * startRefreshing.
     */
    private val refreshing = MutableLiveData<Boolean>().apply { value = true }
    /**
     * The getter reads mutablePosition when it is called, so declaring it above its backing field
     * is fine.
     */
    val position: LiveData<Int> get() = mutablePosition
    private val mutablePosition = MutableLiveData<Int>()

    private lateinit var _communityMainState: MutableLiveData<RequestState<CommunityMainContent>>

    override fun onRelease() {
        actionRepository?.clear()
    }

    override fun createRepository() = CommunityMainRepository()

    /**
     * userId and sort are not sent to the repository. They are only carried into the PraiseResult,
     * so the observer can find the matching item in the list for that sort.
     */
    fun praiseDynamic(dynamicId: Int?, targetId: Int?, type: Int, userId: Int, sort: String) {
        actionRepository?.praise(dynamicId, targetId, type, { praise ->
            _communityMainState.value = RequestState.Success(
                CommunityMainContent.PraiseResult(praise, userId, sort)
            )
        }, { message ->
            _communityMainState.value = RequestState.Success(
                CommunityMainContent.MessageResult(message)
            )
        })
    }

    fun rewardDynamic(dynamicId: Int?, type: Int, content: String) {
        actionRepository?.reward(dynamicId, type, content, {
            _communityMainState.value = RequestState.Success(
                CommunityMainContent.RewardResult
            )
        })
    }

    fun startRefreshing() {
        refreshing.value = true
    }

    fun stopRefreshing() {
        refreshing.value = false
    }

    fun loadCommunityMainInfo(sort: String, page: Int) {
        // sort is copied into InfoResult, so the observer knows which sorted list the page belongs
        // to.
        repository?.loadCommunityMainInfo(sort, page, { communityMainInfo ->
            _communityMainState.value = RequestState.Success(
                CommunityMainContent.InfoResult(communityMainInfo, sort)
            )
        }, { code, message ->
            _communityMainState.value = RequestState.Error(code, message)
        })
    }

    fun observeCommunityMainState(): LiveData<RequestState<CommunityMainContent>> {
        if (!::_communityMainState.isInitialized) _communityMainState = MutableLiveData()
        return _communityMainState
    }

    fun observeRefreshing(): LiveData<Boolean> = refreshing

    /**
     * Stores the pager index only; it does not trigger any loading.
     */
    fun setPosition(pagerIndex: Int) {
        mutablePosition.value = pagerIndex
    }
}

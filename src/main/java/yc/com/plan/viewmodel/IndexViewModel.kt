package yc.com.plan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import yc.com.plan.model.engine.IndexModel
import yc.com.plan.repository.DynamicActionRepository
import yc.com.plan.repository.IndexRepository
import yc.com.plan.repository.MyMessageRepository
import yc.com.plan.repository.PayRepository
import yc.com.plan.repository.VersionRepository
import yc.com.plan.state.IndexUiState
import yc.com.plan.state.RequestState

/**
 * The home page: its content, the server's version, the unread count, and liking, rewarding and
 * buying from its lists. Every result arrives through indexState.
 */
class IndexViewModel : BaseViewModel<IndexModel, IndexRepository>() {

    private val versionRepository by lazy { VersionRepository() }
    private val messageRepository by lazy { MyMessageRepository() }
    private val actionRepository by lazy { DynamicActionRepository() }
    private val payRepository by lazy { PayRepository() }

    private val state = MutableLiveData<RequestState<IndexUiState>>()
    val indexState: LiveData<RequestState<IndexUiState>> get() = state

    override fun createRepository() = IndexRepository()

    override fun onRelease() {
        versionRepository.clear()
        messageRepository.clear()
        actionRepository.clear()
        payRepository.clear()
    }

    private fun post(uiState: IndexUiState) {
        state.value = RequestState.Success(uiState)
    }

    fun indexData() {
        // loading turning true tells the page the request is over, so it stops its refresh spinner.
        repository.loadIndex({ info ->
            post(IndexUiState.Loaded(info))
            showLoading()
        }, { code, message ->
            state.value = RequestState.Error(code, message)
            showLoading()
        })
    }

    fun versionInfo() {
        versionRepository.loadVersionInfo { post(IndexUiState.VersionCheck(it)) }
    }

    fun getUnReadMessageCount() {
        messageRepository.loadUnreadMessageCount({ post(IndexUiState.UnreadCount(it)) },
            { code, message -> state.value = RequestState.Error(code, message) })
    }

    fun praiseDynamic(dynamicId: Int?, commentId: Int?, position: Int, userId: Int) {
        actionRepository.praise(dynamicId, commentId, position, { post(IndexUiState.ThumbUp(it, userId)) },
            { message -> post(IndexUiState.ErrorMessage(message ?: "点赞失败")) })
    }

    fun rewardDynamic(dynamicId: Int?, amount: Int, reason: String?) {
        actionRepository.reward(dynamicId, amount, reason) { post(IndexUiState.RewardSuccess) }
    }

    fun buySection(sectionId: Int, position: Int) {
        payRepository.purchaseSection(sectionId, position) { status, at -> post(IndexUiState.CoursePaid(status, at)) }
    }
}

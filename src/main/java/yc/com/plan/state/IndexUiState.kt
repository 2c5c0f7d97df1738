package yc.com.plan.state

import yc.com.plan.model.bean.IndexInfo
import yc.com.plan.model.bean.VersionInfo

/**
 * Results of the home page: its content, a like, a reward, a bought course, the server's version,
 * the unread message count, or a message to show.
 */
sealed class IndexUiState {
    data class Loaded(val info: IndexInfo) : IndexUiState()
    object RewardSuccess : IndexUiState()
    data class ThumbUp(val position: Int, val userId: Int) : IndexUiState()
    data class ErrorMessage(val message: String) : IndexUiState()
    data class VersionCheck(val version: VersionInfo?) : IndexUiState()
    data class CoursePaid(val message: String, val position: Int) : IndexUiState()
    data class UnreadCount(val count: Int) : IndexUiState()
}

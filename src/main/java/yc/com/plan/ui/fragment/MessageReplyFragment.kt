/*
 * Loads the user's reply comments page by page into the list adapter inherited from
 * BaseMessageFragment. Refresh and lazy load both go through loadData, which sends the current
 * page and the stored user id to the presenter. The presenter answers with userReplySuccess or
 * onError, and the page field decides which branch each takes.
 */
package yc.com.plan.ui.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import yc.com.plan.R
import yc.com.plan.contract.UserReplyContract
import yc.com.plan.model.bean.CommentInfo
import yc.com.plan.presenter.UserReplyPresenter
import yc.com.plan.utils.UserInfoManager

class MessageReplyFragment : BaseMessageFragment(),
    UserReplyContract.View {

    private var userReplyPresenter: UserReplyPresenter =
        UserReplyPresenter(activity, this)

    /**
     * Page 1 marks a fresh load: its results replace the list and stop the refresh spinner, while
     * other pages append.
     */
    private var page = 1

    override fun refreshData() {
        page = 1
        loadData()
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    override fun lazyLoad() {
        loadData()
    }

    private fun loadData() {
        val uid = UserInfoManager.instance.getUserId()
        userReplyPresenter.userReply(page, uid)
    }

    override fun userReplySuccess(data: MutableList<CommentInfo>?) {
        if (page == 1) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlMessageComment).isRefreshing = false
            if (data == null || data.size == 0) {
                loadDataEmpty()
            } else {
                messageReplyAdapter.setNewInstance(data)
            }
        } else {
            data?.let {
                messageReplyAdapter.addData(it)
            }
        }
    }

    override fun onError(code: Int, errMsg: String?) {
        super<UserReplyContract.View>.onError(code, errMsg)
        // Code -1 on the first page swaps the empty view for a network-error view whose retry runs
        // loadData again with the same page.
        if (code == -1 && page == 1) {
            messageReplyAdapter.setEmptyView(createNetErrorView { loadData() })
        }
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.srlMessageComment).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlMessageComment).isRefreshing = false
        }
    }

}

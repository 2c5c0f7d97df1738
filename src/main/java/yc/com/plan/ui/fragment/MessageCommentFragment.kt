/*
 * Loads the current user's comment messages page by page through UserCommentPresenter and shows
 * them in the list adapter supplied by BaseMessageFragment. The value of page decides what each
 * reply does. Page 1 replaces the list or shows the empty state, and later pages append to it.
 */
package yc.com.plan.ui.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import yc.com.plan.R
import yc.com.plan.contract.UserCommentContract
import yc.com.plan.model.bean.CommentInfo
import yc.com.plan.presenter.UserCommentPresenter
import yc.com.plan.utils.UserInfoManager

class  MessageCommentFragment : BaseMessageFragment(), UserCommentContract.View {
    private val userCommentPresenter = UserCommentPresenter(activity, this)
    private var page = 1

    override fun lazyLoad() {
        loadData()
    }

    /**
     * Resetting to page 1 makes the next reply replace the list rather than append to it.
     */
    override fun refreshData() {
        page = 1
        loadData()
    }

    private fun loadData() {
        val uid = UserInfoManager.instance.getUserId()
        userCommentPresenter.userComment(page, uid)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun userCommentSuccess(data: MutableList<CommentInfo>?) {
        if (page == 1) {
            // Only first-page replies stop the srlMessageComment spinner, and an empty one hands
            // off to loadDataEmpty.
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlMessageComment).isRefreshing = false
            if (data.isNullOrEmpty()) {
                loadDataEmpty()
            } else {
                getMessageReplyAdapter().setNewInstance(data)
            }
        } else {
            data?.let {
                getMessageReplyAdapter().addData(it)
            }
        }
    }

    override fun onError(code: Int, errMsg: String?) {
        super.onError(code, errMsg)
        // The retry view is shown only for code -1 on page 1, so a failed later page keeps the
        // rows already loaded.
        if (code == -1) {
            if (page == 1) {
                getMessageReplyAdapter().setEmptyView(createNetErrorView {
                    loadData()
                })
            }
        }
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.srlMessageComment).isRefreshing)
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlMessageComment).isRefreshing = false
    }

}

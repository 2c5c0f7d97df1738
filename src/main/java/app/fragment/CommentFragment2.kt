/*
 * Shows the current user's comments in a paged message list and removes a comment from it when a
 * delete event arrives on the event bus. requestData asks UserCommentPresenter for the current
 * page with the user id, and the presenter answers through showComments or onError. resetLoad
 * subscribes to "update_comment_info", so deletions made elsewhere show up here.
 */
package app.fragment

import androidx.lifecycle.Observer
import app.view.CommentView2
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.CommentInfo
import yc.com.plan.presenter.UserCommentPresenter
import yc.com.plan.ui.fragment.BaseMessageFragment
import yc.com.plan.utils.UserInfoManager

class CommentFragment2 : BaseMessageFragment(),CommentView2 {
    private var commentPresenter = UserCommentPresenter(activity, this)

    override fun showComments(comments: List<CommentInfo>) {
        showCommentList(comments)

    }

    /**
     * The CommentView2 default runs first, then the fragment's own error handling.
     */
    override fun onError(errorType: Int, message: String) {
        super<CommentView2>.onError(errorType, message)
        handleError(errorType, message)
    }

    override fun loadData() {
        requestData()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }



    override fun requestData() {
        val userId = UserInfoManager.instance.getUserId()
        commentPresenter.loadComments(getPage(), userId)

    }


    override fun resetLoad() {
        super.resetLoad()
        //监听用户的评论是否被删除
        LiveDataBus.instance
            .getUnPeekLiveData("update_comment_info", CommentInfo::class.java).observeEvent(this,
                Observer<CommentInfo> {
                    // Only delete events with isDeleteComment set change the list; all other
                    // events are ignored.
                    if (it.eventType == it.EVENTTYPE_DELETE) {
                        if (it!!.isDeleteComment) {
                            var position = -1
                            // The scan does not stop at a match, so if ids repeat, the last
                            // matching index is the one removed.
                            for ((index, value) in getMessageReplyAdapter().data.withIndex()) {
                                if (value.id == it.id) {
                                    // 找到了
                                    position = index
                                }
                            }
                            if (position != -1) {
                                // When the deleted comment is the only row, the empty view is
                                // shown instead of removing the row.
                                if (getMessageReplyAdapter().data.size == 1) {
                                    showEmptyView()
                                } else {
                                    getMessageReplyAdapter().removeAt(position)
                                }
                            }
                        }

                    }
                })
    }

}

/*
 * Shows the comment list for the section that the host StudyDetailActivity currently has open,
 * with the user's own comment pinned in a CommentHeadView header above the rows. Loading goes from
 * onResume or pull-to-refresh through loadIfNeeded and loadComments to CommentPresenter, and the
 * reply lands in showCommentIndex. Likes and deletes first store their target in changeCommentInfo
 * or deleteCommentInfo, then call a presenter, and the success callback applies the change.
 * Deletes and replies are shared with other pages over the LiveDataBus key "update_comment_info".
 * resetLoad must run before anything that touches commentAdapter, and updateHeadView before
 * anything that touches headView.
 */
package app.fragment

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import yc.com.plan.base.ui.fragment.BaseMvpFragment
import app.databinding2.RecyclerRefreshBinding2
import app.ui.adapter.CommentAdapter
import app.view.CommentView
import app.view.TitleView
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.CommentIndexInfo
import yc.com.plan.model.bean.CommentInfo
import yc.com.plan.presenter.CommentPresenter
import yc.com.plan.presenter.CommentUpPresenter
import yc.com.plan.ui.activity.CommentDetailActivity
import yc.com.plan.ui.activity.StudyDetailActivity
import yc.com.plan.ui.dialog.ExitExamFragment
import yc.com.plan.ui.dialog.ReplyDialog
import yc.com.plan.ui.view.CommentHeadView

/**
 * 评论列表fragment
 */
class CommentFragment : BaseMvpFragment<BasePresenter<*, *>, RecyclerRefreshBinding2>(), CommentView,
    TitleView {
    override fun getLayoutId(): Int {
        return R.layout.fragment_comment
    }

    fun bindLogic() {
    }

    private var replyDialog: ReplyDialog? = null

    /**
     * Shows the failure text as a toast and closes the reply dialog, so a failed post does not
     * leave the input open.
     */
    override fun showCommentFailure(comments: String?) {
        (activity as BaseActivity<*, *>).showToast(comments)
        replyDialog?.dismiss()
    }

    /**
     * Runs after a successful likeComment and acts on the comment stored by requestThumbUp.
     * thumbUp is a 0/1 flag and thumb_up is the count: thumbUp 0 with thumb_up 5 becomes thumbUp 1
     * with thumb_up 6, and the reverse case takes it back to 0 and 5.
     */
    override fun onLikeToggled(titles: String?) {
        // 切换点赞状态并更新点赞数
        changeCommentInfo.thumbUp = if (changeCommentInfo.thumbUp == 0) {
            changeCommentInfo.thumb_up = changeCommentInfo.thumb_up + 1
            1
        } else {
            changeCommentInfo.thumb_up = changeCommentInfo.thumb_up - 1
            0
        }
        refreshComment(changeCommentInfo)
    }

    /**
     * Works on deleteCommentInfo, which is set either by the delete dialog's confirm or by
     * dispatchCommentEvent. Before broadcasting, it stamps the event with this fragment's eventTag
     * so that its own observer skips it.
     */
    override fun onCommentDeleted(error: String?) {
        deleteCommentInfo.isDeleteComment = true
        deleteCommentInfo.eventType = deleteCommentInfo.EVENTTYPE_DELETE
        deleteCommentInfo.EVENT_TAG = eventTag

        //这里传EVENTTYPE_DELETE,并发给所有页面
        LiveDataBus.instance
            .getUnPeekLiveData("update_comment_info", CommentInfo::class.java)
            .value = (deleteCommentInfo)
        if (headView.data?.id == deleteCommentInfo.id) {
            //刷新原评论
            updateHeadView(null)
            // The count shown in the header drops by one, for example from 10 to 9, and
            // setCommentCount passes the new total on to the host activity.
            setCommentCount(headView.commentCount - 1)
        }
        if (commentAdapter.data.size > 0) {
            val deletedPosition =
                commentAdapter.data.indexOfFirst { it.id == deleteCommentInfo.id }
            if (deletedPosition != -1)
                // When the deleted comment is the only row, the list is swapped for the empty view
                // instead of being removed row by row.
                if (commentAdapter.data.size != 1) {
                    commentAdapter.removeAt(deletedPosition)
                } else {
                    showEmptyView()
                }

        }
    }


    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Assigns commentAdapter through setupRecyclerView and registers the bus observer on this
     * fragment's lifecycle, so every other path that uses the adapter depends on this having run.
     */
    override fun resetLoad() {

        activity?.let {
            requireView().findViewById<SwipeRefreshLayout>(R.id.mRefreshLayout)
                .setColorSchemeColors(ContextCompat.getColor(it, R.color.bar_mask))
        }

        // The adapter must exist before bindListeners attaches click listeners to it.
        setupRecyclerView()
        bindListeners()

        LiveDataBus.instance
            .getUnPeekLiveData("update_comment_info", CommentInfo::class.java)
            .observe(this, Observer<CommentInfo> { commentInfo ->
                dispatchCommentEvent(commentInfo)
            })
    }

    /**
     * Keeps one dialog instance. The hint and both listeners are set again on each show, and each
     * new listener replaces the one set before.
     */
    fun showReplyDialog() {
        activity?.let {
            if (replyDialog == null) {
                replyDialog = ReplyDialog(it)
            }
            replyDialog?.show()
            replyDialog?.setHint("添加评价:")
            replyDialog?.setSendListener(object : ReplyDialog.OnSendListener {
                override fun onSend(content: String) {
                    sendReply(content)
                }
            })
            // The keyboard is hidden 150 ms after the dismiss, through a post on the RecyclerView.
            replyDialog?.setOnDismissListener { dialog ->
                requireView().findViewById<RecyclerView>(R.id.mRecyclerView).postDelayed({
                    (activity as BaseActivity<*, *>).hindKeyboard(requireView().findViewById<RecyclerView>(R.id.mRecyclerView))
                }, 150)
            }
        }

    }

    /**
     * The post goes out only when the host has a current section id, but the dialog is closed in
     * either case. The result comes back through showComment or showCommentFailure.
     */
    private fun sendReply(reply: String) {
        (activity as StudyDetailActivity).getCurrentSectionInfo()?.id?.let {
            commentPresenter.postComment(it, reply, null)
        }
        replyDialog?.dismiss()
    }

    private val commentPresenter = CommentPresenter(activity, this)
    private lateinit var commentAdapter: CommentAdapter
    /**
     * Gates loadIfNeeded. It is set by pull-to-refresh, by a sort change and by a load that found
     * no section id, and it is cleared when a load starts.
     */
    var needsReload = true
    /**
     * Sent with every request. In showCommentIndex, page 1 replaces the list and header, and any
     * other page appends rows.
     */
    private var page: Int = 1
    private val defaultOrder = "desc"
    /**
     * The sort string sent with each request. It starts as "desc" and is changed only through the
     * header's sort callback.
     */
    var order = defaultOrder
    /**
     * Stamped onto this fragment's own broadcasts so that dispatchCommentEvent can tell them apart
     * from events sent by other pages.
     */
    private val eventTag: Int = 6666
    /**
     * Both are set just before a presenter call and read in the matching success callback, so the
     * callback must follow that call.
     */
    private lateinit var deleteCommentInfo: CommentInfo
    private lateinit var changeCommentInfo: CommentInfo

    private lateinit var headView: CommentHeadView

    /**
     * The header is built and wired only the first time, guarded by hasHeaderLayout. Every call
     * then sets its data, where null clears the user's own comment, and tells the host whether
     * commenting is blocked until the original comment is deleted.
     */
    private fun updateHeadView(selfComment: CommentInfo?) {
        activity?.let { hostActivity ->
            if (!commentAdapter.hasHeaderLayout()) {
                headView = CommentHeadView(hostActivity)
                commentAdapter.addHeaderView(headView)

                headView.setOnClickCommentHeadListener(object : CommentHeadView.CommentHeadListener {
                    override fun onReplyClicked(info: CommentInfo?, child: CommentInfo?) {
                        info?.let {
                            // The current section id is written onto the comment before the detail
                            // screen opens. The reply path also passes the tapped child's id.
                            it.sid =
                                (activity as StudyDetailActivity).getCurrentSectionInfo()?.id
                            CommentDetailActivity.startByComment(
                                hostActivity,
                                it,
                                (activity as StudyDetailActivity).getCurrentSectionInfo(),
                                child?.id
                            )
                        }
                    }

                    override fun onInfoClicked(info: CommentInfo?) {
                        info?.let {
                            it.sid =
                                (activity as StudyDetailActivity).getCurrentSectionInfo()?.id
                            CommentDetailActivity.startByComment(
                                hostActivity,
                                it,
                                (activity as StudyDetailActivity).getCurrentSectionInfo()
                            )
                        }

                    }

                    override fun onSortChanged(order: String) {
                        // Choosing the order that is already active does nothing, so the list is
                        // not refetched.
                        if (this@CommentFragment.order == order)
                            return
                        this@CommentFragment.order = order
                        this@CommentFragment.needsReload = true
                        loadIfNeeded()
                    }

                    override fun onLikeClicked(commentInfo: CommentInfo) {
                        requestThumbUp(commentInfo)
                    }

                    override fun onDeleteClicked(commentInfo: CommentInfo) {
                        showDeleteDialog(commentInfo)
                    }

                })
            }
            headView.setData(selfComment)
            (activity as StudyDetailActivity).updateReplyText(if (selfComment != null) "删除原评论，才能继续评论" else "")
        }

    }

    private fun requestThumbUp(commentInfo: CommentInfo) {
        changeCommentInfo = commentInfo
        commentUpPresenter.likeComment(commentInfo.id)
    }

    /**
     * The header is rebound only when it shows this same comment, while the adapter is always
     * asked to refresh the matching row.
     */
    fun refreshComment(commentInfo: CommentInfo) {
        if (headView.data?.id == commentInfo.id) {
            headView.bindLikeCount(commentInfo)
        }
        commentAdapter.refreshThumbUp(commentInfo)
    }

    /**
     * Coming back to this screen reloads only when needsReload is set.
     */
    override fun onResume() {
        super.onResume()
        loadIfNeeded()
    }

    /**
     * Branches on eventType. A delete event adopts the incoming comment and, when isDeleteComment
     * is set, reuses onCommentDeleted, which broadcasts it again under this fragment's tag. A
     * reply event updates the header and adds the replies to the list, and any other event is
     * treated as a like change.
     */
    private fun dispatchCommentEvent(commentInfo: CommentInfo) {
        // Events stamped with this fragment's eventTag came from onCommentDeleted here, and are
        // dropped so a delete is not applied twice.
        if (commentInfo.EVENT_TAG == eventTag) {
            return
        }
        if (commentInfo.eventType == commentInfo.EVENTTYPE_DELETE) {
            this.deleteCommentInfo = commentInfo
            if (commentInfo.isDeleteComment) {
                onCommentDeleted("")
            }
        } else if (commentInfo.eventType == commentInfo.EVENTTYPE_REPLY) {
            if (headView.data?.id == commentInfo.id) {
                val headData = headView.data
                if (headData?.back == null) {
                    headData?.back = ArrayList()
                }
                headData?.reply_num = commentInfo.reply_num

                // Inserting at index 0 puts the newly changed children ahead of the existing
                // replies. The header is then reset so that it shows them and the new reply_num.
                headData?.back?.addAll(0, commentInfo.changedChildren!!)
                updateHeadView(headData)
            }
            commentAdapter.addReplies(commentInfo)
        } else {
            refreshComment(commentInfo)
        }

    }

    /**
     * Confirming stores the comment in deleteCommentInfo before the delete request, so
     * onCommentDeleted knows which row and header to clear.
     */
    private fun showDeleteDialog(commentInfo: CommentInfo) {
        activity?.let {
            it.supportFragmentManager?.let {
                var dialog = ExitExamFragment(
                    "是否确认删除？",
                    "取消",
                    "确定"
                )
                dialog.setListener(object: ExitExamFragment.ExitListener {
                    override fun onCancel(view: View) {
                        dialog.dismiss()
                    }

                    override fun onConfirm(view: View) {
                        deleteCommentInfo = commentInfo
                        commentPresenter.deleteComment(commentInfo.id)
                        dialog.dismiss()
                    }
                })
                dialog.show(it, "aa")
            }
        }
    }

    /**
     * Resets to page 1 and clears the flag before loading, so repeated calls such as onResume
     * followed by a refresh start only one load until the flag is set again.
     */
    fun loadIfNeeded() {
        if (needsReload) {
            page = 1
            needsReload = false
            loadComments()
        }
    }

    private val commentUpPresenter = CommentUpPresenter(activity, this)


    /**
     * A newly posted comment becomes the header's own comment, raises the count by one and is
     * inserted at the top of the list. The list then scrolls to the top even when the comment is
     * null.
     */
    override fun showComment(comment: CommentInfo?) {
        if (comment != null) {
            updateHeadView(comment)
            setCommentCount(headView.commentCount + 1)
            commentAdapter.addData(0, comment)
        }

        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).smoothScrollToPosition(0)
    }

    /**
     * Always stops the refresh spinner first. On page 1, an empty result shows the empty view and
     * hides the header's sort control, because there is nothing to order.
     */
    override fun showCommentIndex(commentIndexInfo: CommentIndexInfo?) {


        requireView().findViewById<SwipeRefreshLayout>(R.id.mRefreshLayout).isRefreshing = false
        val comments = commentIndexInfo?.comments
        if (page == 1) {
            updateHeadView(commentIndexInfo?.self)
            setCommentCount(commentIndexInfo?.count)
            if (comments.isNullOrEmpty()) {
                showEmptyView()
                headView.setOrderVisible(false)
            } else {
                headView.setOrderVisible(true)
                commentAdapter.setList(comments)
            }
        } else {
            if (comments != null) {
                commentAdapter.addData(comments)
            }
        }

    }


    /**
     * The header takes the count even when it is null, while the host activity is updated only
     * with a non-null value.
     */
    private fun setCommentCount(count: Int?, likeCount: Int? = null) {
        headView.updateCounts(count)
        count?.let {
            (activity as StudyDetailActivity).updateCommentCount(it)
        }
    }

    private fun loadComments() {
        // The spinner is shown only for the first page and is cleared in showCommentIndex. With no
        // section id it is cleared here and the reload is kept for a later resume.
        if (page == 1) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.mRefreshLayout).isRefreshing = true
        }

        (activity as StudyDetailActivity).getCurrentSectionInfo()?.id?.let {
            commentPresenter.getCommentIndex(
                it.toInt(),
                order,
                page
            )
        } ?: run {
            requireView().findViewById<SwipeRefreshLayout>(R.id.mRefreshLayout).isRefreshing = false
            needsReload = true
        }


    }

    private fun bindListeners() {
        // Pull-to-refresh sets the flag first so that loadIfNeeded really reloads from page 1.
        requireView().findViewById<SwipeRefreshLayout>(R.id.mRefreshLayout).setOnRefreshListener {
            needsReload = true
            loadIfNeeded()
        }

        commentAdapter.setOnItemClickListener { adapter, view, position ->
            val commentInfo = commentAdapter.getItem(position)
            commentInfo.sid = (activity as StudyDetailActivity).getCurrentSectionInfo()?.id
            activity?.let {
                CommentDetailActivity.startByComment(it,
                    commentInfo,
                    (activity as StudyDetailActivity).getCurrentSectionInfo())
            }


        }
        commentAdapter.setOnItemChildClickListener { adapter, view, position ->
            when {
                view.id == R.id.tv_like -> requestThumbUp(commentAdapter.getItem(position))
                view.id == R.id.iv_del_comment -> showDeleteDialog(commentAdapter.getItem(position))
                // A tap on child content opens the detail screen focused on the first child's id,
                // and does so only when the item has at least one child and the fragment is
                // attached.
                view.id == R.id.tv_child_content -> {
                    val item = commentAdapter.getItem(position)

                    if (item.children != null
                        && item.children!!.size > 0
                        && activity != null
                    ) {
                        CommentDetailActivity.startByComment(
                            activity!!,
                            commentAdapter.getItem(position), (activity as StudyDetailActivity).getCurrentSectionInfo(),
                            if (item.children?.get(0) != null) item.children?.get(0)?.id else null
                        )
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = layoutManager
        commentAdapter = CommentAdapter(null)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = commentAdapter
        // With this setting the header stays visible above the empty view, so the user's own
        // comment and the counts still show when no rows exist.
        commentAdapter.headerWithEmptyEnable = true
    }

    /**
     * Clears the rows and inflates a new empty view each time, with a no-comments message, then
     * sets it as the adapter's empty view.
     */
    private fun showEmptyView() {
        commentAdapter.setList(null)
        val emptyView = layoutInflater.inflate(R.layout.empty_view_fix, null);
        var tv = emptyView.findViewById<TextView>(R.id.tvNoData)
        tv.text = "无相关评论"
        commentAdapter.setEmptyView(emptyView)
    }
}

/*
 * Shows one comment with its replies: the root comment sits in a list header, replies fill the
 * list below, and the user can reply, like, delete and re-sort. resetLoad reads the intent extras,
 * builds the list, and asks CommentPresenter for the detail. Results come back through the
 * CommentView callbacks, and likes go through a second presenter into onLikeToggled. Fields such
 * as replyCommentInfo, changeCommentInfo and deleteCommentInfo record the target of a pending
 * request, so they are set before each request. Changes are posted on the "update_comment_info"
 * LiveDataBus key, which this screen also observes.
 */
package yc.com.plan.ui.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.BaseRefreshBinding
import app.ui.adapter.CommentAdapter
import app.ui.util.clickWithInterval
import app.view.CommentView
import app.view.TitleView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import kotlinx.android.synthetic.main.activity_comment_detail.*
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.CommentDetailInfo
import yc.com.plan.model.bean.CommentInfo
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.presenter.CommentPresenter
import yc.com.plan.presenter.CommentUpPresenter
import yc.com.plan.ui.dialog.ExitExamFragment
import yc.com.plan.ui.dialog.ReplyDialog
import yc.com.plan.ui.view.CommentHeadView
import yc.com.rthttplibrary.util.ScreenUtil

class CommentDetailActivity : BaseActivity<BaseRefreshBinding, CommentPresenter>(), CommentView, TitleView {
    private lateinit var commentAdapter: CommentAdapter
    /**
     * Id sent with every detail request. It comes from the passed comment or the "comment_id"
     * extra, and is 0 if neither is given.
     */
    private var commentId = 0
    /**
     * Reply id whose reply dialog opens after the first list load. It is reset to 0 once checked,
     * so a refresh does not reopen it.
     */
    private var childId = 0
    /**
     * Comment whose like request is in flight. thumbUpComment sets it before the request, and
     * onLikeToggled reads it.
     */
    private lateinit var changeCommentInfo: CommentInfo
    private var replyDialog: ReplyDialog? = null
    /**
     * Reply target passed to postComment. It is null after showReplyDialog gets a null comment.
     */
    private var replyCommentId: Int? = null
    /**
     * Data index where a posted reply is inserted. 0 puts it at the top of the list; clicking the
     * item at index 3 stores 4, so the reply lands just after it.
     */
    private var replyPosition: Int = 0
    private lateinit var headView: CommentHeadView
    /**
     * Target of the current delete. It is set on confirm, or from an incoming bus event.
     */
    private lateinit var deleteCommentInfo: CommentInfo
    private lateinit var replyCommentInfo: CommentInfo
    /**
     * Root comment as last shown in the header. Its reply count, changed children and event type
     * are edited here and then posted on the bus.
     */
    private lateinit var safeCommentInfo: CommentInfo
    /**
     * Handles likes. It is registered as an observer in resetLoad and removed in
     * onReleaseResources.
     */
    private var commentUpPresenter = CommentUpPresenter(this, this)
    /**
     * Stamped on the delete events this screen posts, so handleCommentUpdate skips their echo.
     */
    private val eventTag = 6667
    /**
     * 1 means a result replaces the header, section and list; any other value appends the
     * comments.
     */
    private var loadType = 1
    private val defaultOrder = "desc"
    /**
     * Sort order sent with each detail request. It starts as "desc" and is changed by the header's
     * sort control.
     */
    var order: String = defaultOrder

    companion object {

        /**
         * Starts with only an id, so the header is filled when the detail arrives. A non-zero
         * childId opens the reply dialog for that reply.
         */
        fun startByCommentId(context: Context, commentId: Int, section: SectionInfo? = null, childId: Int? = 0) {
            val intent = Intent(context, CommentDetailActivity::class.java)
            intent.putExtra("comment_id", commentId)
            intent.putExtra("section_info", section)
            intent.putExtra("child_id", childId)
            context.startActivity(intent)
        }

        /**
         * Passes the whole comment, so the header can show before the network result arrives.
         */
        fun startByComment(context: Context, commentInfo: CommentInfo, section: SectionInfo? = null, childId: Int? = 0) {
            val intent = Intent(context, CommentDetailActivity::class.java)
            intent.putExtra("comment_info", commentInfo)
            intent.putExtra("section_info", section)
            intent.putExtra("child_id", childId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_comment_detail

    /**
     * Order matters here: initRecyclerView must run before showHeadComment and initListeners,
     * because both use commentAdapter.
     */
    override fun resetLoad() {
        setTitle("评价详情")
        addObservers(commentUpPresenter)
        srlCommentDetail.isRefreshing = true
        srlCommentDetail.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        srlCommentDetail.setOnRefreshListener {
            refreshData()
        }
        initRecyclerView()
        intent.getSerializableExtra("section_info").let { section ->
            if (section is SectionInfo) {
                showSection(section)
            }
        }
        // The "comment_info" extra takes precedence over "comment_id". If that extra is present
        // but is not a CommentInfo, commentId stays 0.
        intent.getSerializableExtra("comment_info").let { comment ->
            if (comment != null) {
                if (comment is CommentInfo) {
                    val safeComment = comment
                    // Children and back are cleared before the header shows this comment; the
                    // reply list comes from the detail request instead.
                    safeComment.children = null
                    safeComment.back = null
                    showHeadComment(safeComment)
                    commentId = safeComment.id
                }
            } else {
                commentId = intent.getIntExtra("comment_id", 0)
            }
        }

        // Read before loadData, so the auto-open step in showCommentDetail can see it.
        childId = intent.getIntExtra("child_id", 0)
        loadData()
        initListeners()

        // Receives comment changes posted by any screen, this one included; handleCommentUpdate
        // filters them.
        LiveDataBus.instance
                .getUnPeekLiveData("update_comment_info", CommentInfo::class.java)
                .observeEvent(this, Observer {
                    handleCommentUpdate(it)
                })
    }

    override fun onReleaseResources() {
        removeObservers(commentUpPresenter)
    }

    private fun initListeners() {
        tv_study_detail_reply.clickWithInterval {
            // The header only exists after the first showHeadComment call, so this button does
            // nothing until then.
            if (::headView.isInitialized) {
                showReplyDialog(headView.data, 0, true)
            }
        }

        commentAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            val postComment = commentAdapter.getItem(position)
            showReplyDialog(postComment, position + 1)
        })

        commentAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_del_comment) {
                onDeleteClicked(commentAdapter.getItem(position))
            } else if (view.id == R.id.tv_like) {
                val data = commentAdapter.getItem(position)
                thumbUpComment(data)
            }
        })
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        rvCommentDetail.layoutManager = layoutManager
        // The adapter starts empty. headerWithEmptyEnable keeps the header visible while the empty
        // view shows.
        commentAdapter = CommentAdapter(null)
        rvCommentDetail.adapter = commentAdapter
        commentAdapter.headerWithEmptyEnable = true
    }

    /**
     * The header view is created on the first call and reused afterwards, so a refresh only
     * rebinds its data and listener. A null comment leaves safeCommentInfo unchanged but is still
     * passed to the header.
     */
    private fun showHeadComment(comment: CommentInfo?) {
        if (comment != null) {
            safeCommentInfo = comment
        }
        if (!commentAdapter.hasHeaderLayout()) {
            headView = CommentHeadView(this)
            commentAdapter.addHeaderView(headView)
            headView.setCommentTitle("用户回复")
        }
        headView.setData(comment)
        headView.updateCounts(comment?.reply_num, comment?.reply_num)
        headView.setOnClickCommentHeadListener(object : CommentHeadView.CommentHeadListener {
            override fun onInfoClicked(info: CommentInfo?) {
                showReplyDialog(info, 0, true)
            }

            override fun onReplyClicked(info: CommentInfo?, info1: CommentInfo?) {
            }

            override fun onLikeClicked(commentInfo: CommentInfo) {
                thumbUpComment(commentInfo)
            }

            override fun onSortChanged(newOrder: String) {
                // Selecting the current order again does not trigger a refetch.
                if (order == newOrder) return
                order = newOrder
                refreshData()
            }

            override fun onDeleteClicked(commentInfo: CommentInfo) {
                this@CommentDetailActivity.onDeleteClicked(commentInfo)
            }

        })
    }

    /**
     * Shows the section title and its cover, centre-cropped with 4dp rounded corners, and makes
     * the row open StudyDetailActivity. A null section changes nothing.
     */
    private fun showSection(section: SectionInfo?) {
        if (section != null) {
            tv_game_name.text = section.title
            Glide.with(this).load(section.cover).apply(RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(ScreenUtil.dip2px(this, 4f))))
                    .error(R.drawable.def_iamge).placeholder(R.drawable.def_iamge).diskCacheStrategy(DiskCacheStrategy.DATA).into(iv_game_icon)
            cl_to_section.clickWithInterval {
                StudyDetailActivity.start(this, section)
            }
        }
    }

    /**
     * The dialog is created once and reused; its listeners are set again on each call.
     * replyPosition is updated even when info is null.
     */
    private fun showReplyDialog(info: CommentInfo?, position: Int = 0, plainReply: Boolean = false) {
        replyPosition = position
        if (info != null) {
            replyCommentInfo = info
            replyCommentId = info.id
            if (replyDialog == null) {
                replyDialog = ReplyDialog(this)
            }
            replyDialog?.setSendListener(object : ReplyDialog.OnSendListener {
                override fun onSend(content: String) {
                    sendReply(content)
                }
            })
            replyDialog?.setOnDismissListener(object : DialogInterface.OnDismissListener {
                override fun onDismiss(di: DialogInterface) {
                    // The keyboard is hidden 150ms after the dialog is dismissed.
                    rvCommentDetail.postDelayed(object : Runnable {
                        override fun run() {
                            hindKeyboard(rvCommentDetail)
                        }
                    }, 150)
                }
            })
            replyDialog?.show()
            // Replies to the root use an empty hint; other replies show the target's name in the
            // hint.
            if (plainReply) {
                replyDialog?.setHint("")
            } else {
                replyDialog?.setHint("回复" + info.commentName + ":")
            }
        } else {
            replyCommentId = null
        }
    }

    /**
     * Posts under the target's sid, converted to Int, with replyCommentId as the reply target. If
     * sid is null nothing is sent, but the dialog still closes.
     */
    private fun sendReply(content: String) {
        replyCommentInfo.sid?.let {
            val commentId = it.toInt()
            (presenter as CommentPresenter).postComment(commentId, content, replyCommentId)
        }
        replyDialog?.dismiss()
    }

    private fun thumbUpComment(s: CommentInfo) {
        changeCommentInfo = s
        commentUpPresenter.likeComment(s.id)
    }

    /**
     * Toggles the like locally from the current state. For example, thumbUp 0 with thumb_up 5
     * becomes 1 and 6; any other thumbUp value becomes 0 and the count drops by one. A null
     * thumbUp leaves everything unchanged.
     */
    override fun onLikeToggled(data: String?) {
        changeCommentInfo.thumbUp?.let {
            if (changeCommentInfo.thumbUp == 0) {
                changeCommentInfo.thumb_up++
                changeCommentInfo.thumbUp = 1
            } else {
                changeCommentInfo.thumb_up--
                changeCommentInfo.thumbUp = 0
            }
            updateComment(changeCommentInfo)
        }
    }

    /**
     * Deleting the root marks it deleted, posts it and closes the screen. Deleting a reply removes
     * it by id, lowers the counts by one and posts the root with that reply in changedChildren.
     * Each post carries eventTag, and nothing is posted if the id is not found.
     */
    override fun onCommentDeleted(e: String?) {
        safeCommentInfo.eventType = safeCommentInfo.EVENTTYPE_DELETE
        safeCommentInfo.EVENT_TAG = eventTag
        if (headView.data?.id == deleteCommentInfo.id) {
            safeCommentInfo.isDeleteComment = true
            postCommentUpdate(safeCommentInfo)
            finish()
            return
        }
        var deleteChild: CommentInfo? = null
        var deletePosition = -1
        for (i in 0 until commentAdapter.data.size) {
            if (commentAdapter.data[i].id == deleteCommentInfo.id) {
                deleteChild = commentAdapter.data[i]
                deletePosition = i
                break
            }
        }
        if (deletePosition != -1) {
            commentAdapter.removeAt(deletePosition)
            // The count comes from the header's data; for example, 4 replies show as 3.
            headView.updateCounts(headView.data?.reply_num?.minus(1), headView.data?.reply_num?.minus(1))
            if (deleteChild != null) {
                safeCommentInfo.changedChildren = ArrayList()
                safeCommentInfo.changedChildren?.add(deleteChild)
                safeCommentInfo.reply_num = safeCommentInfo.reply_num.minus(1)
                postCommentUpdate(safeCommentInfo)
            }
        }
    }

    override fun showCommentFailure(data: String?) {
    }

    override fun createPresenter(): CommentPresenter {
        return CommentPresenter(this, this)
    }

    /**
     * Clears the input even when the result is null. A reply is inserted at replyPosition, the
     * root's reply_num goes up by one, and the root is posted as a reply event.
     */
    override fun showComment(t: CommentInfo?) {
        replyDialog?.clearInput()
        if (t != null) {
            commentAdapter.addData(replyPosition, t)
            safeCommentInfo.changedChildren = ArrayList()
            safeCommentInfo.eventType = safeCommentInfo.EVENTTYPE_REPLY
            safeCommentInfo.reply_num++
            safeCommentInfo.changedChildren?.add(t)
            postCommentUpdate(safeCommentInfo)
        }
        // 点击了头部评论
        if (replyPosition == 0) {
            rvCommentDetail.postDelayed({
                commentAdapter.notifyItemChanged(2)
            }, 120)
        }
        headView.updateCounts(headView.data?.reply_num, headView.data?.reply_num)
    }

    /**
     * With loadType 1, the header, section and list are replaced, and an empty result shows the
     * empty view and hides the sort control. 200ms after a non-empty list is set, the reply
     * matching childId, if found, gets its reply dialog, positioned after that reply.
     */
    override fun showCommentDetail(t: CommentDetailInfo?) {
        srlCommentDetail.isRefreshing = false
        val realList = t?.comments
        if (loadType == 1) {
            showHeadComment(t?.info)
            showSection(t?.section)
            if (realList == null || realList.isEmpty()) {
                showEmptyView()
                headView.setOrderVisible(false)
            } else {
                headView.setOrderVisible(true)
                commentAdapter.setList(realList)
                rvCommentDetail.postDelayed(object : Runnable {
                    override fun run() {
                        if (childId != 0) {
                            var childIndex = -1
                            for (i in 0 until commentAdapter.data.size) {
                                if (childId == commentAdapter.data[i].id) {
                                    childIndex = i
                                    break
                                }
                            }
                            if (childIndex != -1) {
                                val child: CommentInfo? = commentAdapter.getItem(childIndex)
                                showReplyDialog(child, childIndex + 1)
                            }
                            childId = 0
                        }
                    }
                }, 200)
            }
        } else if (realList != null) {
            commentAdapter.addData(realList)
        }
    }

    private fun showEmptyView() {
        // The list is cleared first, so the empty view is what shows.
        commentAdapter.setList(null)
        commentAdapter.setEmptyView(createEmptyView("无相关评论"))
    }


    /**
     * Asks for confirmation. deleteCommentInfo is set only on confirm, just before the request, so
     * onCommentDeleted knows which comment was removed.
     */
    private fun onDeleteClicked(info: CommentInfo) {
        val exitDialog = ExitExamFragment("是否确认删除？", "取消", "确定")
        exitDialog.setListener(object : ExitExamFragment.ExitListener {
            override fun onConfirm(view: View) {
                deleteCommentInfo = info
                (presenter as CommentPresenter).deleteComment(info.id)
                exitDialog.dismiss()
            }

            override fun onCancel(view: View) {
                exitDialog.dismiss()
            }
        })
        exitDialog.show(supportFragmentManager, CommentDetailActivity::class.java.name)
    }

    /**
     * Resets loadType to 1, so the result replaces the list; the request uses the current order.
     */
    private fun refreshData() {
        srlCommentDetail.isRefreshing = true
        loadType = 1
        loadData()
    }

    /**
     * Requests the detail for commentId, passed as a string, in the current order.
     */
    fun loadData() {
        (presenter as CommentPresenter).getCommentDetail(order, commentId.toString())
    }


    /**
     * Applies a delete that arrived from the bus. It closes the screen if the root was deleted,
     * otherwise removes the matching reply and lowers the count. It posts nothing back.
     */
    private fun showDeleteResult() {
        if (headView.data?.id == deleteCommentInfo.id) {
            finish()
            return
        }
        var deletePosition = -1
        for (i in 0 until commentAdapter.data.size) {
            if (commentAdapter.data[i].id == deleteCommentInfo.id) {
                deletePosition = i
                break
            }
        }
        if (deletePosition != -1) {
            commentAdapter.removeAt(deletePosition)
            val newCount = headView.data?.reply_num?.minus(1)
            headView.updateCounts(newCount, newCount)
        }
    }

    private fun postCommentUpdate(change: CommentInfo) {
        // Setting the value here also reaches this activity's own observer.
        LiveDataBus.instance.getUnPeekLiveData("update_comment_info", CommentInfo::class.java).value = change
    }

    /**
     * Drops updates that carry this screen's eventTag. It acts only on delete events, and calls
     * showDeleteResult only when isDeleteComment is true; deleteCommentInfo is overwritten for any
     * delete event.
     */
    private fun handleCommentUpdate(update: CommentInfo) {
        if (update.EVENT_TAG == eventTag) {
            return
        }
        if (update.eventType == update.EVENTTYPE_DELETE) {
            deleteCommentInfo = update
            if (update.isDeleteComment) {
                showDeleteResult()
            }
        }
    }

    /**
     * The header's like count is rebound only when the changed comment is the root. The adapter is
     * refreshed in every case, and the comment is then posted on the bus.
     */
    private fun updateComment(changeCommentInfo: CommentInfo) {
        if (headView.data?.id == changeCommentInfo.id) {
            headView.bindLikeCount(changeCommentInfo)
        }
        commentAdapter.refreshThumbUp(changeCommentInfo)
        postCommentUpdate(this.changeCommentInfo)

    }
}

/*
 * Shows the comment list of the section held by the hosting StudyDetailActivity, with the user's
 * own comment pinned in a CommentHeadView header, and lets the user post, delete and thumb-up
 * comments. Four presenters send the requests, and their success callbacks patch the header and
 * the CommentAdapter in place instead of reloading. Loading is driven by the isDataChange flag and
 * page: onResume, pull-to-refresh and an order change reset page to 1 and call loadData only when
 * the flag is set. Changes posted as CommentInfo events arrive on the main thread and go through
 * the same update paths. The header must be created by addHead before any path that reads headView
 * runs.
 */
package yc.com.plan.ui.fragment

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlinx.android.synthetic.main.fragment_comment.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.base.ui.fragment.BaseFragment
import yc.com.plan.contract.AddCommentContract
import yc.com.plan.contract.CommentIndexContract
import yc.com.plan.contract.CommentUpContract
import yc.com.plan.contract.DeleteCommentContract
import yc.com.plan.model.bean.CommentIndexInfo
import yc.com.plan.model.bean.CommentInfo
import yc.com.plan.presenter.AddCommentPresenter
import yc.com.plan.presenter.CommentIndexPresenter
import yc.com.plan.presenter.CommentUpPresenter
import yc.com.plan.presenter.DeleteCommentPresenter
import yc.com.plan.ui.activity.CommentDetailActivity
import yc.com.plan.ui.activity.StudyDetailActivity
import yc.com.plan.ui.adapter.CommentAdapter
import yc.com.plan.ui.dialog.ExitExamFragment
import yc.com.plan.ui.dialog.ReplyDialog
import yc.com.plan.ui.view.CommentHeadView
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.util.ToastUtil

/**
 * Acts as the view for all four comment contracts: the presenters below are given this fragment as
 * their callback target, so each success or fail method here is the end of one request.
 */
class CommentFragment : BaseFragment<BasePresenter<*, *>>(), AddCommentContract.View,
    CommentIndexContract.View, DeleteCommentContract.View, CommentUpContract.View {
    private var replyDialog: ReplyDialog? = null
    /**
     * Set by toUp just before a thumb-up request and read by commentUpSuccess, so that callback
     * relies on toUp having run first.
     */
    private lateinit var changeCommentInfo: CommentInfo
    private val addCommentPresenter = AddCommentPresenter(activity, this)
    private val commentIndexPresenter = CommentIndexPresenter(activity, this)
    internal var deleteCommentPresenter = DeleteCommentPresenter(activity, this)
    private val commentUpPresenter = CommentUpPresenter(activity, this)

    override fun getLayoutId() = R.layout.fragment_comment
    private lateinit var commentAdapter: CommentAdapter
    /**
     * Set either on confirm in deleteMyComment or by a delete event, and compared by id in
     * deleteSuccess.
     */
    internal lateinit var deleteCommentInfo: CommentInfo //选中 被删除的id
    override fun lazyLoad() {
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    /**
     * Posts only when both the section id and the user id exist; the reply dialog is dismissed
     * either way, so a skipped request closes it silently.
     */
    private fun submitComment(content: String) {
        val sectionInfo = (activity as StudyDetailActivity).getSectionInfoData()
        if (sectionInfo?.id != null) {
            val uid = UserInfoManager.instance.getUserId()
            if (uid != null) addCommentPresenter.comment(sectionInfo.id!!, uid, content, null)
        }
        if (replyDialog != null) {
            replyDialog!!.dismiss()
        }
    }

    override fun initViews() {
        mRefreshLayout.setColorSchemeColors(resources.getColor(R.color.blue_3A84EE))
        mRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                isDataChange = true//前端请求不同的数据
                // Setting the flag first is what makes refreshData actually reload; without it the
                // pull gesture would leave the spinner running.
                refreshData()
            }

        })
        initRecyclerView()
    }

    /**
     * Places the new comment in the header and at the top of the list and raises the header's
     * count by one, for example 12 to 13. A null count stays null, and the activity's count is
     * then left unchanged.
     */
    override fun commentSuccess(data: CommentInfo?) {
        if (data != null) {
            addHead(data)
            val commentCount = headView.commentCount_2
            setCommentAndReplyCount(commentCount?.plus(1))
            commentAdapter.addData(0, data)
        }
        // Scrolls to the top even when data is null.
        mRecyclerView.smoothScrollToPosition(0)
    }

    override fun commentFail(data: String?) {
        ToastUtil.toast(activity, data)
        if (replyDialog != null) {
            replyDialog!!.dismiss()
        }
    }

    /**
     * Reloads once per change: the flag is cleared before loadData, so repeated resumes do not
     * refetch until a refresh, an order change or a missing section id sets it again. Page resets
     * to 1, which makes the result replace the list and the header.
     */
    fun refreshData() {
        if (isDataChange) {
            page = 1
            isDataChange = false
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag starts true, so the first resume loads the first page.
        refreshData()
    }

    /**
     * 初始化
     */
    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        mRecyclerView.layoutManager = linearLayoutManager
        commentAdapter = CommentAdapter(null)
        mRecyclerView.adapter = commentAdapter
        commentAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The section id is copied onto the tapped comment before it is handed to the
                // detail screen.
                val commentInfo = commentAdapter.getItem(position) as CommentInfo
                val sectionInfo = (activity as StudyDetailActivity).getSectionInfoData()
                commentInfo.sid = sectionInfo?.id
                activity?.let {
                    CommentDetailActivity.start(
                        it,
                        commentInfo, (activity as StudyDetailActivity).getSectionInfoData()
                    )
                }
            }
        })
        commentAdapter.setOnItemChildClickListener(object :OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any?, BaseViewHolder>, view: View, position: Int) {
                when (view.id) {
                    R.id.tv_delete -> deleteMyComment(
                        commentAdapter.getItem(position) as CommentInfo
                    )
                    R.id.tv_up -> toUp(commentAdapter.getItem(position) as CommentInfo)
                    // Opens the detail screen on the first child's id, and only when the comment
                    // has at least one child.
                    R.id.tv_child->{
                        val commentInfo = (commentAdapter.getItem(position) as CommentInfo)
                        if (commentInfo.children!=null && commentInfo.children!!.size>0) {

                            activity?.let {
                                CommentDetailActivity.start(
                                    it,
                                    commentInfo,
                                    (activity as StudyDetailActivity).getSectionInfoData(),
                                    commentInfo?.children?.get(0)?.id
                                )
                            }
                        }
                    }
                }
            }
        })

        // Keeps the header visible while the empty view is shown, so the user's own comment and
        // the order control stay reachable on an empty list.
        commentAdapter.setHeaderWithEmptyEnable(true)
    }

    /**
     * Remembers the comment so the success callback can flip its state; nothing is sent when there
     * is no user id.
     */
    internal fun toUp(commentInfo: CommentInfo) {
        changeCommentInfo = commentInfo
        val uid = UserInfoManager.instance.getUserId()
        if (uid != null) {
            commentUpPresenter.commentUp(uid, changeCommentInfo.id)
        }
    }

    override fun commentUpSuccess(data: String?) {
        // The count is computed from the old thumbUp flag, so it must run before the flag flips
        // below: thumbUp 0 with thumb_up 5 gives thumb_up 6 and thumbUp 1, and a second success
        // gives 5 and 0.
        changeCommentInfo.thumb_up = if (changeCommentInfo.thumbUp == 0) {
            changeCommentInfo.thumb_up!! + 1
        } else {
            changeCommentInfo.thumb_up!! - 1
        }
        changeCommentInfo.thumbUp = if (changeCommentInfo.thumbUp == 0) {
            1
        } else {
            0
        }

        // Pushes the changed counts to the header and to the list row with the same id.
        changCommentUp(changeCommentInfo)
    }

    /**
     * Applies comment changes from the event bus on the main thread: delete events remove the
     * comment only when isDeleteComment is set, reply events prepend the new children to the
     * header's back list and update the matching row, and any other event type is handled as a
     * thumb-up change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentInfo(commentInfo: CommentInfo) {
        if (commentInfo.eventType == commentInfo.EVENTTYPE_DELETE) {
            deleteCommentInfo = commentInfo
            if (commentInfo.isDeleteComment)
                deleteSuccess("")
        } else if (commentInfo.eventType == commentInfo.EVENTTYPE_REPLY) {
            //回复
            if (headView.data?.id == (commentInfo.id)) {
                val selfInfo = headView.data
                //子评论回复数
                if (selfInfo?.back == null)
                    selfInfo?.back = ArrayList()

                selfInfo?.reply_num = commentInfo.reply_num
                selfInfo?.back!!.addAll(0, commentInfo.changedChildren!!)
                addHead(selfInfo)
            }
            commentAdapter.updateItemChild(commentInfo)
        } else {
            changCommentUp(commentInfo)
        }
    }

    /**
     * The header is updated only when it shows the comment with the same id, while updateItemUp on
     * the adapter is called for every change.
     */
    fun changCommentUp(commentInfo: CommentInfo) {
        if (headView.data?.id == (commentInfo.id)) {
            headView.updateItemUp(commentInfo)
        }
        commentAdapter.updateItemUp(commentInfo)
    }

    private fun loadData() {
        // The spinner is shown only for a first-page load, and commentIndexSuccess clears it. With
        // no section id it is cleared here and the change flag is kept for a later resume.
        if (page == 1) {
            mRefreshLayout.isRefreshing = true
        }
        val sectionInfo = (activity as StudyDetailActivity).getSectionInfoData()
        if (sectionInfo?.id != null) {
            val uid = UserInfoManager.instance.getUserId()
            // The user id may be null and is passed through as is, unlike the post, delete and
            // thumb-up requests, which are skipped without one.
            commentIndexPresenter.commentIndex(sectionInfo.id!!, uid, loadOrder, page)
        } else {
            mRefreshLayout.isRefreshing = false
            isDataChange = true
        }
    }

    /**
     * Set true whenever the list must be refetched; refreshData consumes it.
     */
    var isDataChange = true //前端请求不同的数据

    /**
     * Page sent with the list request; 1 means the result replaces the list and the header.
     */
    var page = 1

    /**
     * Page 1 rebuilds everything: the header gets the user's own comment, the count is set, and
     * the list is either replaced or swapped for the empty view with the order control hidden.
     * Later pages only append, and a null list adds nothing.
     */
    override fun commentIndexSuccess(data: CommentIndexInfo?) {
        mRefreshLayout.isRefreshing = false
        val listdata = data?.comments
        if (page == 1) {
            addHead(data?.self)
            setCommentAndReplyCount(data?.count)
            if (listdata == null || listdata.isEmpty()) {
                loadDataEmpty()
                headView.showOrder(false)
            } else {
                headView.showOrder(true)
                commentAdapter.setNewInstance(listdata as MutableList<CommentInfo>)
            }
        } else {
            if (listdata != null)
                commentAdapter.addData(listdata)
        }
    }

    private lateinit var headView: CommentHeadView
    /**
     * Creates the header once, on the first call with a live activity, and wires its clicks to the
     * same delete, thumb-up and detail paths as the list rows; later calls only replace its data.
     * With no activity nothing happens, so headView can stay uninitialized.
     */
    private fun addHead(commentInfo: CommentInfo?) {
        val context = activity
        if (context != null) {
            if (!commentAdapter.hasHeaderLayout()) {
                headView = CommentHeadView(context as Context);
                commentAdapter.addHeaderView(headView)
                val delege = object : CommentHeadView.OnClickCommentHeadListener {
                    override fun delete(commentInfo: CommentInfo) {
                        deleteMyComment(commentInfo)
                    }

                    override fun up(commentInfo: CommentInfo) {
                        toUp(commentInfo)
                    }

                    override fun clickchildInfo(
                        commentInfo: CommentInfo?,
                        childCommentInfo: CommentInfo?
                    ) {
                        if (commentInfo != null) {
                            val sectionInfo =
                                (activity as StudyDetailActivity).getSectionInfoData()
                            commentInfo?.sid = sectionInfo?.id
                            CommentDetailActivity.start(
                                context as Context,
                                commentInfo,
                                (activity as StudyDetailActivity).getSectionInfoData(),
                                childCommentInfo?.id
                            )
                        }
                    }

                    override fun order(order: String) {
                        // Choosing the current order does nothing; a new order sets the change
                        // flag and reloads from page 1 at once.
                        if (loadOrder == order){
                            return
                        }
                        loadOrder = order
                        isDataChange=true
                        refreshData()

                    }


                    override fun clickInfo(commentInfo: CommentInfo?) {
                        if (commentInfo != null) {
                            val sectionInfo =
                                (activity as StudyDetailActivity).getSectionInfoData()
                            commentInfo?.sid = sectionInfo?.id
                            CommentDetailActivity.start(
                                context as Context,
                                commentInfo,
                                (activity as StudyDetailActivity).getSectionInfoData()
                            )
                        }
                    }

                }
                headView.setOnClickCommentHeadListener(delege)
            }
            headView.setData(commentInfo)
            // While the header shows the user's own comment, the activity's reply text becomes a
            // hint to delete it first; clearing the header clears that text.
            if (commentInfo != null) {
                (activity as StudyDetailActivity).setReplyText("删除原评论，才能继续评论")
            } else {
                (activity as StudyDetailActivity).setReplyText("")
            }

        }
    }

    val ORDER_DESC = "desc"
    val ORDER_ASC = "asc "
    /**
     * Sent with every list request; the header's order callback replaces it.
     */
    var loadOrder = ORDER_DESC    //初次加载 设置减排列

    /**
     * Asks for confirmation in a dialog; the target is stored only on confirm, right before the
     * request, so deleteSuccess compares against the comment actually sent.
     */
    internal fun deleteMyComment(commentInfo: CommentInfo) {
        if (activity != null) {
            val fm = activity!!.supportFragmentManager
            if (fm != null) {
                val fragment = ExitExamFragment("是否确认删除？", "取消", "确定")
                fragment.setOnTextClickListener(object : ExitExamFragment.OnTextClickListener {
                    override fun onConfirm(view: View) {
                        deleteCommentInfo = commentInfo
                        val uid = UserInfoManager.instance.getUserId()
                        if (uid != null) {
                            deleteCommentPresenter.delete(uid, commentInfo.id)
                        }
                        fragment.dismiss()
                    }

                    override fun onCancel(view: View) {
                        fragment.dismiss()
                    }

                })
                fragment.show(fm, "aa")
            }
        }
    }

    private fun setCommentAndReplyCount(count: Int?, relpyNum: Int? = null) {
        headView.setCommentCount(count)
        count?.let { (activity as StudyDetailActivity).setCommentCount(it) }
    }

    /**
     * If the header shows the deleted comment, it is cleared and the count drops by one, say 8 to
     * 7. The list row is then found by id; when it is the only row, the empty view replaces the
     * list instead of a removal. An id absent from the list changes nothing there.
     */
    override fun deleteSuccess(data: String?) {
        if (headView.data != null && headView.data?.id == deleteCommentInfo.id) {
            addHead(null)
            val commentCount = headView.commentCount_2
            setCommentAndReplyCount(commentCount?.minus(1))
        }
        var position = -1
        if (commentAdapter.data.size > 0) {
            for (item in commentAdapter.data) {
                if (item.id == deleteCommentInfo.id) {
                    position = commentAdapter.data.indexOf(item)
                    break;
                }
            }
            if (position != -1) {
                if (commentAdapter.data.size == 1) {
                    loadDataEmpty()
                } else
                    commentAdapter.removeAt(position)
            }

        }
    }

    /**
     * Clears the adapter data and installs a freshly inflated empty view with its own no-comments
     * text.
     */
    protected fun loadDataEmpty() {
        commentAdapter.setNewInstance(null)
        val mInflater = this.layoutInflater
        val view = mInflater.inflate(R.layout.empty_view_fix, null)
        val tv_no_data =
            view.findViewById<TextView>(R.id.tv_no_data)
        tv_no_data.text = "无相关评论"
        commentAdapter.setEmptyView(view)
    }

    /**
     * Reuses one dialog across calls but sets its send and dismiss listeners again each time.
     */
    fun clickReply() {
        val activity = activity

        if (activity != null) {
            if (replyDialog == null) {
                replyDialog = ReplyDialog(activity as Context)
            }
            replyDialog!!.show()
            replyDialog!!.setHint("添加评价:")
            replyDialog!!.setOnClickSendListener(object : ReplyDialog.OnClickSendListener {
                override fun clickSend(content: String) {
                    submitComment(content)
                }
            })
            replyDialog!!.setOnDismissListener {
                // Hides the soft keyboard 150 ms after the dialog closes, posted through the list
                // view.
                mRecyclerView.postDelayed({
                    //主动关闭软键盘
                    (this@CommentFragment.activity as BaseActivity).hindKeyboard(mRecyclerView)
                }, 150)
            }
        }
    }
}

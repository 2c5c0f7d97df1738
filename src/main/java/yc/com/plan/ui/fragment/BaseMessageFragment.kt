/*
 * Shows a pull-to-refresh list of comments and leaves the fetching of each page to subclasses
 * through requestData. resetLoad creates the CommentUpPresenter, turns the refresh spinner on,
 * builds the adapter and then registers listeners on it, so it must run before any method that
 * uses messageReplyAdapter. Fetched pages come back through showCommentList, and failures through
 * handleError; both stop the spinner and branch on the current page. A tap on a like control
 * stores that comment and sends a like request, and onLikeToggled later flips the stored comment
 * and publishes it to the adapter and the LiveDataBus.
 */
package yc.com.plan.ui.fragment

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import yc.com.plan.base.ui.fragment.BaseMvpFragment
import app.view.TitleView
import app.databinding2.RefreshListBinding
import app.ui.adapter.CommentAdapter2

import yc.com.plan.R
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.CommentInfo
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.presenter.CommentUpPresenter
import yc.com.plan.ui.activity.CommentDetailActivity
import yc.com.plan.ui.activity.StudyDetailActivity

abstract class BaseMessageFragment : BaseMvpFragment<CommentUpPresenter, RefreshListBinding>(),TitleView{
    override fun getLayoutId(): Int {
       return  R.layout.fragment_message_comment
    }
    /**
     * Current page number, where 1 is the first page; it decides whether results replace the list
     * or are appended to it.
     */
    private var page=1
    private lateinit var messageReplyAdapter:CommentAdapter2
    /**
     * Must be set by selectComment before onLikeToggled runs.
     */
    private lateinit var changeCommentInfo: CommentInfo
    override fun resetLoad() {
        // The presenter is rebuilt on every resetLoad and bound to the current activity and to
        // this view.
        presenter= CommentUpPresenter(activity,this)
        val swipeRefreshLayout: SwipeRefreshLayout = requireView().findViewById(R.id.srlMessageComment)
        // The spinner starts on, so the first showCommentList or handleError call is the one that
        // stops it.
        swipeRefreshLayout.isRefreshing = true
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlMessageComment).setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        // The adapter has to exist before setListeners registers its click handlers on it.
        initRecyclerView()
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    fun updateCommentInfo(commentInfo: CommentInfo){
        // The visible row is refreshed first, and then the same object is posted under
        // "update_comment_info" so other observers receive the changed comment.
        messageReplyAdapter.refreshThumbUp(commentInfo)
        LiveDataBus.instance.getUnPeekLiveData<CommentInfo>("update_comment_info", CommentInfo::class.java).setValue(commentInfo)
    }

    fun getMessageReplyAdapter(): CommentAdapter2 {
        return messageReplyAdapter
    }

    fun getPage(): Int {
        return page
    }

    /**
     *
     * 抽象请求数据方法
     */
    abstract  fun requestData()


    fun handleError(code: Int, errorMgs: String?) {
        // The error view is shown only for code -1 on page 1. For example, a failure on page 3
        // keeps the rows already loaded and only stops the spinner.
        if (code == -1 && page == 1) {
            // first page failed: show an error view that retries the request
            messageReplyAdapter.setEmptyView(createNetErrorView {
                requestData()
            })
        }
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.srlMessageComment).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlMessageComment).isRefreshing = false
        }
    }

    override fun hideLoading() {

    }

    fun setListeners() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlMessageComment).setOnRefreshListener(object: SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // Resetting to page 1 makes the next result replace the whole list instead of
                // being appended.
                page=1
                requestData()
            }

        })
        messageReplyAdapter.setOnItemClickListener { adapter, view, position ->
            val act=activity
            if (act!=null){
                val commentInfo=messageReplyAdapter.getItem(position)
                val sectionInfo= SectionInfo()
                sectionInfo.title=commentInfo.title
                sectionInfo.cover=commentInfo.cover

                // A nonzero anser_id opens the detail screen by comment_id. Otherwise the clicked
                // item itself is passed as the comment.
                if (commentInfo.anser_id!=0){
                    val commentInfo2= CommentInfo()
                    commentInfo2.id=commentInfo.comment_id
                    CommentDetailActivity.startByCommentId(act,commentInfo.comment_id,sectionInfo)
                }else{
                    CommentDetailActivity.startByComment(act,commentInfo,sectionInfo)
                }
            }
        }
        messageReplyAdapter . setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvMessageFrom->{
                    val act=activity
                    if (act!=null){
                        val commentInfo=messageReplyAdapter.getItem(position)
                        val sectionInfo= SectionInfo()
                        sectionInfo.title=commentInfo.title
                        sectionInfo.cover=commentInfo.cover
                        // The section id is copied only here, because this branch opens the
                        // section itself rather than a comment.
                        sectionInfo.id=commentInfo.section_id
                        StudyDetailActivity.start(act,sectionInfo)
                    }
                }
                // Uses the same anser_id rule as a click on the whole row.
                R.id.tvMessageMsg->{
                    val act=activity
                    if (act!=null){
                        val commentInfo=messageReplyAdapter.getItem(position)
                        val sectionInfo= SectionInfo()
                        sectionInfo.title=commentInfo.title
                        sectionInfo.cover=commentInfo.cover

                        if (commentInfo.anser_id!=0){
                            val commentInfo2= CommentInfo()
                            commentInfo2.id=commentInfo.comment_id
                            CommentDetailActivity.startByCommentId(act,commentInfo.comment_id,sectionInfo)
                        }else{
                            CommentDetailActivity.startByComment(act,commentInfo,sectionInfo)
                        }

                    }
                }
                // A tap on the like control sends a like request for that row's comment.
                R.id.llCommentPrise->{
                    val commentInfo=messageReplyAdapter.getItem(position)
                    selectComment(commentInfo)
                }
            }
        }
    }

    fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvMessageComment).layoutManager = layoutManager
        // Starts with no data; rows arrive through showCommentList.
        messageReplyAdapter = CommentAdapter2(null)
        requireView().findViewById<RecyclerView>(R.id.rvMessageComment).adapter = messageReplyAdapter

    }

    fun showEmptyView() {
        // Clearing the list lets the adapter show the empty view set below.
        messageReplyAdapter.setList(null)
        val emptyView: View = layoutInflater.inflate(R.layout.empty_view_fix, null)
        val tvNoData: TextView=emptyView.findViewById(R.id.tvNoData)
        // Fixed message shown when there are no comments.
        tvNoData.text="无相关评论"
        messageReplyAdapter.setEmptyView(emptyView)
    }

    fun showCommentList(commentInfoList: List<CommentInfo>?) {
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.srlMessageComment).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlMessageComment).isRefreshing = false
        }
        // On page 1 a null or empty result shows the empty view. On later pages a null result is
        // ignored, and an empty list adds nothing.
        if (page == 1) {
            if (commentInfoList == null || commentInfoList.isEmpty()) {
                showEmptyView()
            } else {
                messageReplyAdapter.setList(commentInfoList)
            }
        } else {
            if (commentInfoList != null) {
                messageReplyAdapter.addData(commentInfoList)
            }
        }
    }

    fun setPage(page: Int) {
        this.page = page
    }


    override fun onLikeToggled(title: String?) {
        // Toggles like state and count together. For example, thumbUp 0 with thumb_up 5 becomes 1
        // and 6, and a second toggle returns 0 and 5.
        changeCommentInfo.thumbUp = if (changeCommentInfo.thumbUp==0) 1 else 0
        if (changeCommentInfo.thumbUp==1){
            changeCommentInfo.thumb_up++
        }else{
            changeCommentInfo.thumb_up--
        }
        updateCommentInfo(changeCommentInfo)
    }
    private fun selectComment(commentInfo: CommentInfo) {
        // Only one pending like is tracked. A second tap before onLikeToggled runs replaces this, so
        // the reply updates the later comment.
        changeCommentInfo = commentInfo
        // If presenter is null, no request is sent and onLikeToggled is never triggered for this
        // comment.
        presenter?.likeComment(changeCommentInfo.id)
    }

    override fun showLoading() {

    }
}

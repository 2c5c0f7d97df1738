/*
 * Shows one dynamic post, chosen by the "id" intent extra, with its header, its rewards and a
 * paged comment list. Loading goes through DynamicDetailPresenter, while praise and reward actions
 * go through a second DynamicActionPresenter. resetLoad builds the lists, wires listeners and
 * calls loadDetail. The presenter answers through showDynamicDetail, which draws the header and
 * rewards only for page 1 and passes the comments on to showComments. The fields filterType,
 * sortType and page hold the query state shared by the tabs and load-more. Replies, praises and
 * collect toggles update views and adapter items in place instead of reloading, and some of them
 * post values to LiveDataBus channels.
 */
package yc.com.plan.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CollapsingDetailBinding
import app.ui.adapter.DynamicCommentAdapter2
import app.ui.adapter.DynamicListAdapter
import app.ui.util.clickWithTrigger
import app.view.DynamicDetailView
import app.view.DynamicActionView as UploadView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.DynamicCommentInfo
import yc.com.plan.model.bean.DynamicCommentInfoWrapper
import yc.com.plan.model.bean.DynamicDetailInfo
import yc.com.plan.model.bean.DynamicInfo
import yc.com.plan.model.bean.DynamicPicInfo
import yc.com.plan.model.bean.DynamicRewardInfo
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.plan.model.bean.UserInfo
import yc.com.plan.presenter.DynamicActionPresenter
import yc.com.plan.presenter.DynamicDetailPresenter
import yc.com.plan.ui.dialog.DynamicReplyDialog
import yc.com.plan.ui.dialog.DynamicRewardFragment
import yc.com.plan.utils.DynamicContentSetHelper
import yc.com.plan.utils.DynamicPicSetHelper
import yc.com.plan.utils.UserInfoManager

/**
 * Acts as the view for both presenters: createPresenter builds the detail presenter, and resetLoad
 * builds the action presenter, each given this activity twice.
 */
class DynamicDetailActivity : BaseActivity<CollapsingDetailBinding, DynamicDetailPresenter>(), DynamicDetailView, UploadView {
    override fun getLayoutId(): Int {
        return R.layout.activity_dynamic_detail
    }

    override fun createPresenter(): DynamicDetailPresenter? {
        return DynamicDetailPresenter(this, this)
    }
    /**
     * null means all replies and 1 means only the poster's replies; it is sent to the presenter as
     * is and also picks which tab label showComments rewrites.
     */
    private var filterType: Int? = null
    private var dynamicId = 0
    /**
     * Either "new" or "hot", switched by the two sort tabs.
     */
    private var sortType = "new"
    /**
     * Replaced on every detail response and null before the first one, so listeners reading
     * dynamicInfo?.id pass null until data arrives.
     */
    private var dynamicInfo: DynamicInfo? = null
    private var rewardFragment: DynamicRewardFragment? = null
    private var replyDialog: DynamicReplyDialog? = null
    /**
     * The 1-based page to request next; tab changes reset it to 1 and showComments advances it.
     */
    private var page = 1
    private lateinit var dynamicReplayAdapter: DynamicCommentAdapter2
    private lateinit var dynamicRewardAdapter: DynamicListAdapter
    private var replyPosition = 0
    private lateinit var actionPresenter: DynamicActionPresenter
    /**
     * Every load, whether first, tab change or load-more, sends the current id, filter, sort and
     * page together.
     */
    private fun loadDetail() {
        presenter!!.loadDynamicDetail(dynamicId, filterType, sortType, page)
    }

    private fun initListeners() {
        // replyPosition -1 tells showDynamicComment to prepend a new top-level comment instead of
        // nesting it under a comment.
        findViewById<TextView>(R.id.tv_study_detail_reply).clickWithTrigger { showReplyDialog(userName = null, dynamicId = dynamicInfo?.id, commentId = null, replyPosition = -1) }
        findViewById<LinearLayout>(R.id.ll_reward).clickWithTrigger { DynamicRewardFragment(this@DynamicDetailActivity).show() }
        // Position -1 makes onThumbUpClick toggle the header praise instead of a comment row.
        findViewById<LinearLayout>(R.id.ll_praise).clickWithTrigger { actionPresenter.praiseDynamic(dynamicInfo?.id, null, -1) }
        findViewById<LinearLayout>(R.id.ll_reward).clickWithTrigger {
            // The fragment is kept after its first creation, and the listener is set again on
            // every tap, so a confirmed reward always goes to rewardDynamic with the current post
            // id.
            if (rewardFragment == null) {
                rewardFragment = DynamicRewardFragment(this)
            }
            rewardFragment?.show()
            rewardFragment?.setListener(object : DynamicRewardFragment.OnRewardConfirmListener {
                override fun onRewardConfirm(rewardLevel: Int, reason: String) {
                    actionPresenter.rewardDynamic(dynamicInfo?.id, rewardLevel, reason)
                }
            })

        }
        findViewById<TextView>(R.id.tv_poster).clickWithTrigger {
            // A tap on the tab that is already active is ignored, so no duplicate request is sent.
            if (filterType != null && filterType == 1) return@clickWithTrigger
            // Resetting page makes showComments replace the list instead of appending to it.
            page = 1
            findViewById<TextView>(R.id.tv_poster).isSelected = true
            findViewById<TextView>(R.id.tv_all_replay).isSelected = false
            findViewById<View>(R.id.view_all_replay).visibility = View.GONE
            findViewById<View>(R.id.view_poster).visibility = View.VISIBLE
            filterType = 1
            loadDetail()
        }
        findViewById<TextView>(R.id.tv_all_replay).clickWithTrigger {
            // Already showing all replies.
            if (filterType == null) return@clickWithTrigger
            page = 1
            findViewById<TextView>(R.id.tv_poster).isSelected = false
            findViewById<View>(R.id.view_all_replay).visibility = View.VISIBLE
            findViewById<View>(R.id.view_poster).visibility = View.GONE
            findViewById<TextView>(R.id.tv_all_replay).isSelected = true
            filterType = null
            loadDetail()
        }
        findViewById<TextView>(R.id.tv_newsest).clickWithTrigger {
            // Already sorted by newest.
            if (sortType == "new") return@clickWithTrigger
            page = 1
            findViewById<TextView>(R.id.tv_newsest).isSelected = true
            findViewById<TextView>(R.id.tv_hot).isSelected = false
            sortType = "new"
            loadDetail()
        }
        findViewById<TextView>(R.id.tv_hot).clickWithTrigger {
            // Already sorted by hot.
            if (sortType == "hot") return@clickWithTrigger
            page = 1
            findViewById<TextView>(R.id.tv_newsest).isSelected = false
            findViewById<TextView>(R.id.tv_hot).isSelected = true
            sortType = "hot"
            loadDetail()
        }
        findViewById<LinearLayout>(R.id.ll_collect).clickWithTrigger {
            presenter!!.collectDynamic(dynamicInfo?.id)
        }
        findViewById<ImageView>(R.id.iv_head).clickWithTrigger {
            // Does nothing until the detail has loaded a user id.
            val userId = dynamicInfo?.user_id?:return@clickWithTrigger
            PersonDynamicActivity.start(this@DynamicDetailActivity,userId)
        }
        // Child views of a comment row are routed by view id, and the row's item is read from the
        // adapter at the clicked position.
        dynamicReplayAdapter.setOnItemChildClickListener { adapter, view, position ->
            val dynamicCommentInfo = adapter.getItem(position) as DynamicCommentInfo
            when (view.id) {
                R.id.tv_reply -> {
                    // The position travels through the dialog's send listener so the reply can
                    // later be nested under this row.
                    showReplyDialog(userName = dynamicCommentInfo.user?.name, dynamicId = null, commentId = dynamicCommentInfo.id, replyPosition = position, isReplyComment = true)
                    replyPosition = position
                }
                R.id.ll_like -> {
                    // Sends the comment id and the row position, so onThumbUpClick updates that
                    // row locally.
                    actionPresenter.praiseDynamic(null, dynamicCommentInfo.id, position)
                }
                R.id.img_avatar -> {
                    PersonDynamicActivity.start(this@DynamicDetailActivity,dynamicCommentInfo!!.uid)
                }
                else -> {

                }
            }
        }


        // Load-more reuses loadDetail, and the page it requests has already been advanced by
        // showComments.
        dynamicReplayAdapter.loadMoreModule.setOnLoadMoreListener {
            loadDetail()
        }
    }

    private fun initRecyclerViews() {
        // Horizontal strip of rewarders, filled only by showRewards.
        with(findViewById<RecyclerView>(R.id.recyclerView_reward_person)) {
            layoutManager = LinearLayoutManager(this@DynamicDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            dynamicRewardAdapter = DynamicListAdapter(null)
            adapter = dynamicRewardAdapter
        }
        with(findViewById<RecyclerView>(R.id.recyclerView_replay)) {
            layoutManager = LinearLayoutManager(this@DynamicDetailActivity)
            dynamicReplayAdapter = DynamicCommentAdapter2(null)
            adapter = dynamicReplayAdapter
        }
    }

    /**
     * When total is 0 the active tab keeps its previous label text.
     */
    private fun showComments(commentList: DynamicCommentInfoWrapper) {
        val comments = commentList.comments
        val total = commentList.total
        if (total > 0) {
            when {
                null == filterType -> findViewById<TextView>(R.id.tv_all_replay).text = "全部回复($total)"
                filterType == 1 -> findViewById<TextView>(R.id.tv_poster).text = "只看楼主($total)"
            }
        }
        // Page 1 replaces the list, and an empty first page shows the empty view. Later pages
        // append.
        if (page == 1) {
            if (comments.isEmpty()) {
                dynamicReplayAdapter.setList(null)
                dynamicReplayAdapter.setEmptyView(createEmptyView("暂无任何评论"))
            } else {
                dynamicReplayAdapter.setList(comments)
            }
        } else {
            dynamicReplayAdapter.addData(comments)
        }
        // A full page of 15 means more may follow. For example, 15 items on page 1 set page to 2
        // and keep load-more on, while 14 items end loading. A last page of exactly 15 costs one
        // more request, which comes back short and ends loading.
        if (comments.size == 15) {
            dynamicReplayAdapter.loadMoreModule.loadMoreComplete()
            page++
        } else {
            dynamicReplayAdapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    /**
     * Called only for page 1. When nobody has rewarded, only the label changes and the adapter
     * list is left untouched.
     */
    private fun showRewards(dynamicRewardInfo: DynamicRewardInfo) {
        val reward = dynamicRewardInfo.total
        val rewards = dynamicRewardInfo.data
        if (0 == reward || rewards.isEmpty()) {
            findViewById<TextView>(R.id.tv_reward_num).text = "还没有人打赏"
        } else {
            // HtmlCompat renders the font tag so the count appears in colour inside the label.
            findViewById<TextView>(R.id.tv_reward_num).text = HtmlCompat.fromHtml("已有<font color='#3A84EE'>+${dynamicRewardInfo.total}</font>人打赏", HtmlCompat.FROM_HTML_MODE_COMPACT)
            dynamicRewardAdapter.setList(rewards)
        }
    }

    /**
     * Does nothing when dynamicInfo is null.
     */
    private fun showTopInfo(dynamicInfo: DynamicInfo?) {
        dynamicInfo?.let {
            //头像
            val userInfo = dynamicInfo.user
            Glide.with(this).load(userInfo?.avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .error(R.drawable.defuse_icon_user_head).placeholder(R.drawable.defuse_icon_user_head)
                    .into(findViewById(R.id.iv_head))
            findViewById<TextView>(R.id.tv_nick_name).text = userInfo?.name
            findViewById<TextView>(R.id.tv_dynamic_date).text = dynamicInfo.create_time
            findViewById<TextView>(R.id.tv_device).text = dynamicInfo.device
            val forward = dynamicInfo.forward
            val contentView = findViewById<TextView>(R.id.tv_dynamic_content)
            val forwardView = findViewById<TextView>(R.id.tv_forward_dynamic)
            val originView = findViewById<TextView>(R.id.tv_dynamic_origin_content)
            // The first lambda shows the own-post group with the post's images, and the trailing
            // lambda shows the forwarded-post group with the forwarded post's images; the helper
            // decides which one runs.
            DynamicContentSetHelper.bindDynamicContent(this,
                    dynamicInfo, contentView, forwardView, originView, {
                findViewById<Group>(R.id.forward_dynamic).visibility = View.GONE
                findViewById<Group>(R.id.self_dynamic).visibility = View.VISIBLE
                val picRecyclerView = findViewById<RecyclerView>(R.id.recyclerView_dynamic_pics)
                DynamicPicSetHelper.setImages(this, picRecyclerView, dynamicInfo.image)
            }) {
                findViewById<Group>(R.id.forward_dynamic).visibility = View.VISIBLE
                findViewById<Group>(R.id.self_dynamic).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.forward_dynamic_constraintLayout).clickWithTrigger {
                    if (null != forward) {
                        // Opens another detail screen for the forwarded post's id.
                        start(this, forward.id)
                    }
                }
                val forwardPicRecyclerView = findViewById<RecyclerView>(R.id.recyclerView_forward_dynamic)
                DynamicPicSetHelper.setImages(this, forwardPicRecyclerView, forward?.image)
            }
            //点赞
            findViewById<TextView>(R.id.tv_praise).isSelected = dynamicInfo.is_thumbUp == 1
            findViewById<TextView>(R.id.tv_praise).text =
                    if (dynamicInfo.thumbup > 0) "${dynamicInfo.thumbup}人点赞" else "点赞"
            findViewById<TextView>(R.id.tv_collect).isSelected = dynamicInfo.is_collect == 1
            findViewById<TextView>(R.id.tv_collect).text =
                    if (dynamicInfo.is_collect == 1) "已收藏" else "收藏"
        }
    }

    /**
     * The dismiss listener clears replyDialog, so the next call builds a fresh dialog that uses
     * that call's isReplyComment. The send listener captures this call's ids and position.
     */
    private fun showReplyDialog(userName: String?, dynamicId: Int?, commentId: Int?, replyPosition: Int, isReplyComment: Boolean = false) {
        if (replyDialog == null) {
            replyDialog = DynamicReplyDialog(this, isReplyComment)
        }
        replyDialog?.show()
        replyDialog?.setReplyHint(userName)
        replyDialog?.setSendListener(object : DynamicReplyDialog.SendListener {
            override fun onSend(content: String, imageIds: List<String>, videoPath: String?, addType: Int) {
                presenter!!.replyComment(dynamicId, commentId, addType, content, imageIds, videoPath, replyPosition)
            }

        })
        replyDialog?.setOnDismissListener {
            // Hiding the keyboard waits 150 ms after dismissal and is posted on the reply text
            // view.
            findViewById<TextView>(R.id.tv_study_detail_reply).postDelayed({
                hindKeyboard(findViewById(R.id.tv_study_detail_reply))
            }, 150)
            replyDialog = null
        }
    }

    /**
     * Order matters here: actionPresenter and both lateinit adapters must be set before
     * initListeners touches them. Otherwise listener setup or clicks would hit an uninitialized
     * property.
     */
    override fun resetLoad() {
        setTitle("动态")
        actionPresenter = DynamicActionPresenter(this, this)
        // Paired with removeObservers in onReleaseResources.
        addObservers(actionPresenter)
        // A missing extra yields 0.
        dynamicId = intent.getIntExtra("id", 0)
        //初始化
        findViewById<TextView>(R.id.tv_newsest).isSelected = true
        findViewById<TextView>(R.id.tv_all_replay).isSelected = true
        initRecyclerViews()
        initListeners()
        loadDetail()
    }

    /**
     * Header and rewards are drawn only for page 1, and the comments are handed over for every
     * page.
     */
    override fun showDynamicDetail(data: DynamicDetailInfo) {
        dynamicInfo = data.info
        val commentList = data.comment
        val dynamicRewardInfo = data.reward
        if (page == 1) {
            showTopInfo(dynamicInfo)
            showRewards(dynamicRewardInfo)
        }
        showComments(commentList)
    }

    override fun onReleaseResources() {
        removeObservers(actionPresenter)
    }
    /**
     * Delegates to the default in UploadView.
     */
    override fun onUploadSuccess(uploadInfo: DynamicUploadInfo) {
        super<UploadView>.onUploadSuccess(uploadInfo)
    }

    /**
     * The new comment is added locally instead of reloading the list.
     */
    override fun showDynamicComment(commentId: Int, content: String, videoPath: String?, replyPosition: Int) {
        replyDialog?.dismiss()
        showToast("回复成功")
        //本地伪刷新
        if (replyPosition==-1){
            val data = dynamicReplayAdapter.data
            var commentInfos = data
            // With an empty adapter a new list goes through setList, which also replaces the empty
            // view. Otherwise the adapter's own list gets the item at index 0 and is announced
            // with notifyItemInserted.
            if (data == null || data.isEmpty()) {
                commentInfos = ArrayList()
            }
            val dynamicCommentInfo = DynamicCommentInfo()
            dynamicCommentInfo.id = commentId
            dynamicCommentInfo.add_time = "刚刚"
            dynamicCommentInfo.comment = content
            // Build.MODEL is the current device's model name.
            dynamicCommentInfo.mobile_type = Build.MODEL
            val userInfo = UserInfo()
            userInfo.name = UserInfoManager.instance.getUserInfo()?.name
            userInfo.id = UserInfoManager.instance.getUserId()
            userInfo.avatar = UserInfoManager.instance.getUserInfo()?.avatar
            dynamicCommentInfo.user = userInfo
            // A video path is stored as the filePath of the comment's images entry.
            if (null != videoPath) {
                val dynamicPicInfo = DynamicPicInfo()
                dynamicPicInfo.filePath = videoPath
                dynamicCommentInfo.images = dynamicPicInfo
            }
            commentInfos.add(0, dynamicCommentInfo)
            if (data == null || data.isEmpty()) {
                dynamicReplayAdapter.setList(commentInfos)
            } else {
                dynamicReplayAdapter.setNewInstance(commentInfos)
                dynamicReplayAdapter.notifyItemInserted(0)
            }
            //更新评论数
            LiveDataBus.instance.getUnPeekLiveData("dynamic_change_INFO", String::class.java).value ="dynamic_change_success"
        } else {
            // For a nested reply, the reply is appended to the children of the comment at
            // replyPosition, its reply_num goes up by one, and only that row is redrawn.
            val replyComment = dynamicReplayAdapter.getItem(replyPosition) as DynamicCommentInfo
            var replyComments = replyComment.children
            if (replyComments == null || replyComments.isEmpty()) {
                replyComments = ArrayList()
            }
            val replyCommentInfo = DynamicCommentInfo()
            replyCommentInfo.comment = content
            val userComment = UserInfo()
            userComment.name = UserInfoManager.instance.getUserInfo()?.name
            userComment.id = UserInfoManager.instance.getUserId()
            userComment.avatar = UserInfoManager.instance.getUserInfo()?.avatar
            replyCommentInfo.user = userComment
            replyComments.add(replyCommentInfo)
            replyComment.reply_num++
            replyComment.children = replyComments
            dynamicReplayAdapter.notifyItemChanged(replyPosition)
        }
    }

    /**
     * Flips the current selected state and relabels, instead of reading a new value from the
     * server.
     */
    override fun onCollectToggled() {
        findViewById<TextView>(R.id.tv_collect).isSelected = !findViewById<TextView>(R.id.tv_collect).isSelected
        findViewById<TextView>(R.id.tv_collect).text = if (findViewById<TextView>(R.id.tv_collect).isSelected) "已收藏" else "收藏"
    }

    /**
     * Compares the toggle with is_collect from the last load, and a difference posts to
     * "dynamic_collect_info". For example, a post loaded as collected and toggled once ends
     * unselected, which differs from true, so the event fires; toggled twice, nothing is posted.
     */
    override fun onStop() {
        super.onStop()
        val isCollect = dynamicInfo !=null && dynamicInfo?.is_collect == 1
        if (findViewById<TextView>(R.id.tv_collect).isSelected != isCollect) {
            LiveDataBus.instance.getUnPeekLiveData("dynamic_collect_info", String::class.java).value = "dynamic_collect_success"
        }
    }

    override fun onRewardSuccess() {
        showToast("打赏成功！")
        rewardFragment?.dismiss()
    }


    /**
     * -1 means the post itself. With thumbup 3, selecting shows "4" and stores 4, and unselecting
     * from 4 shows "3" and stores 3. A result of 0 shows the plain label and stores 0.
     */
    override fun onThumbUpClick(position: Int) {
        if (position == -1){
            findViewById<TextView>(R.id.tv_praise).isSelected = !findViewById<TextView>(R.id.tv_praise).isSelected
            val praiseNum = dynamicInfo?.thumbup
            if (findViewById<TextView>(R.id.tv_praise).isSelected) {
                findViewById<TextView>(R.id.tv_praise).text = "${praiseNum?.plus(1)}" + "人点赞"
                praiseNum?.plus(1)?.let {
                    dynamicInfo?.thumbup = it
                }
            } else {
                val num = praiseNum?.minus(1)
                if (null != num) {
                    findViewById<TextView>(R.id.tv_praise).text = if (num > 0) "${num}人点赞" else "点赞"
                    dynamicInfo?.thumbup = if (num > 0) num else 0
                }
            }
            // Posts on the same channel as a new top-level comment after the header praise
            // changes.
            LiveDataBus.instance.getUnPeekLiveData("dynamic_change_INFO", String::class.java).value ="dynamic_change_success"
        }else{
            // For a comment row, the code flips is_thumbUp between 1 and 0 and moves thumb_up up
            // or down by one to match.
            val dynamicCommentInfo  = dynamicReplayAdapter.getItem(position) as  DynamicCommentInfo
            dynamicCommentInfo.is_thumbUp = if (dynamicCommentInfo.is_thumbUp != 1) 1 else 0
            dynamicCommentInfo.thumb_up =if (dynamicCommentInfo.is_thumbUp == 1) dynamicCommentInfo.thumb_up +1 else dynamicCommentInfo.thumb_up -1
            dynamicReplayAdapter.notifyItemChanged(position)
        }
    }

    override fun onMessage(msg: String?) {
        showToast(msg)
    }

    companion object {
        /**
         * Returns the companion object itself.
         */
        val launcher get() = this

        /**
         * Puts the id under the "id" extra, which resetLoad reads.
         */
        fun start(context: Context?, dynamicId: Int) {
            val starter = Intent(context, DynamicDetailActivity::class.java)
                    .putExtra("id", dynamicId)
            context?.startActivity(starter)
        }
    }
}

/*
 * Shows one news article: resetLoad reads the "id" extra, asks InformationPresenter for the
 * detail, and showInformation fills the header views, like counter, comment list and a WebView.
 * Click handlers set in loadInformation send like, comment and reply requests through the
 * presenter. The presenter's callbacks (onPraiseToggled, onCommentLikeToggled, onCommentPosted)
 * then change local state and the adapter in place, with no reload. initRecyclerView has to run
 * before loadInformation, because the handlers there use the lateinit replyAdapter. The next
 * button starts this activity again with a new id, and onNewIntent reloads with the id it carries.
 */
package yc.com.plan.ui.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.WebGuideBase
import app.ui.adapter.DynamicCommentAdapter
import app.ui.util.clickWithInterval
import app.view.InformationView
import kotlinx.android.synthetic.main.activity_information_detail.*
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.DynamicCommentInfo
import yc.com.plan.model.bean.InformationInfo
import yc.com.plan.model.bean.UserInfo
import yc.com.plan.presenter.InformationPresenter
import yc.com.plan.ui.dialog.DynamicReplyDialog
import yc.com.plan.utils.UserInfoManager

class InformationDetailActivity : BaseActivity<WebGuideBase, InformationPresenter>(),
    InformationView {
    /**
     * Set by showInformation; while it is null the next button does nothing.
     */
    private var nextNewsId: Int? = null
    private lateinit var replyAdapter: DynamicCommentAdapter
    private var replyDialog: DynamicReplyDialog? = null
    private var replyPosition: Int = 0
    override fun createPresenter() = InformationPresenter(this, this)

    override fun getLayoutId() = R.layout.activity_information_detail
    override fun resetLoad() {
        setTitle("星河资讯")
        // If the extra is missing, 0 is passed to the presenter unchanged.
        val id = intent.getIntExtra("id", 0)
        initRecyclerView()
        loadInformation(id)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This loads the new id and registers every click listener again, so they capture the new
        // id.
        loadInformation(intent?.getIntExtra("id", 0))
    }

    override fun onError(code: Int, msg: String?) {
        super<InformationView>.onError(code, msg)
        showToast(msg)
    }

    override fun onFinish() {
        super<InformationView>.onFinish()
    }

    override fun showInformations(informations: List<InformationInfo>?) {
    }

    /**
     * Flips the comment's liked flag and moves its count by one to match. For example, is_thumbUp
     * 0 with thumb_up 5 becomes 1 and 6, and a second toggle goes back to 0 and 5.
     */
    override fun onCommentLikeToggled(position: Int) {
        val dynamicInfo = replyAdapter.getItem(position)
        dynamicInfo.is_thumbUp = if (dynamicInfo.is_thumbUp == 1) 0 else 1
        dynamicInfo.thumb_up =
            if (dynamicInfo.is_thumbUp == 1) dynamicInfo.thumb_up + 1 else dynamicInfo.thumb_up.minus(
                1
            )
        replyAdapter.notifyItemChanged(position)
    }

    override fun onCommentPosted(body: String?, msg: String?, position: Int) {
        showToast("评论成功！")
        replyDialog?.dismiss()
        // Position -1 comes from the article-level comment button; any other value is the index of
        // the comment being replied to.
        if (position == -1) {
            //新评论插入到列表顶部
            var commentList = replyAdapter.data
            if (commentList == null || commentList.isEmpty()) {
                commentList = ArrayList()
            }
            var model = DynamicCommentInfo()
            if (body != null) {
                // The response body is used as the new comment's id; a body that is not a decimal
                // integer makes toInt throw.
                model.id = body.toInt()
            }
            model.add_time = "刚刚"
            model.comment = msg
            model.mobile_type = Build.MODEL

            var uinfo = UserInfo()
            uinfo.name = UserInfoManager.instance.getUserInfo()?.name
            uinfo.id = UserInfoManager.instance.getUserId()
            uinfo.avatar = UserInfoManager.instance.getUserInfo()?.avatar
            model.user = uinfo

            commentList.add(0, model)
            // An empty adapter takes the whole list through setList; a filled one is diffed and an
            // insert at index 0 is signalled.
            if (replyAdapter.data.isNullOrEmpty()) {
                replyAdapter.setList(commentList)
            } else {
                replyAdapter.setDiffNewData(commentList)
                replyAdapter.notifyItemInserted(0)
            }

        } else {
            val item = replyAdapter.getItem(position)
            // Reuses the comment's reply list or starts a new one, so the reply can be appended.
            var children = if (item.children.isNullOrEmpty()) ArrayList<DynamicCommentInfo>()
            else item.children
            val replyMe = DynamicCommentInfo()
            replyMe.comment = msg
            var uinfo = UserInfo()
            uinfo.name = UserInfoManager.instance.getUserInfo()?.name
            uinfo.id = UserInfoManager.instance.getUserId()
            uinfo.avatar = UserInfoManager.instance.getUserInfo()?.avatar
            replyMe.user = uinfo

            children?.add(replyMe)
            // The count is raised locally to match the reply just appended.
            item.reply_num = item.reply_num + 1
            item.children = children
            replyAdapter.notifyItemChanged(position)
        }

    }

    override fun showInformation(information: InformationInfo?) {
        if (information != null) {
            tv_affiche_title.setText(information.title)
            tv_pub_from.setText(information.author)
            tv_pub_date.setText(information.addtime)
            tv_read_num.setText("阅读 " + information.onclick)
            // With zero comments the button shows the label instead of a number.
            tv_comment.setText(if (information.comment > 0) information.comment.toString() else "评论")
            praiseCount = information.thumbup
            tv_praise_num.setText(information.thumbup.toString())
            // 1 means the article is liked; this value and praiseCount start here and are then
            // flipped locally by onPraiseToggled.
            praiseState = information.is_thumbup
            tv_praise_num.isSelected =
                if (information.is_thumbup == 1) true else false
            nextNewsId = information.next_news_id
            var commentList = information.comments
            replyAdapter.setList(commentList)
            loadWebContent(information.content)
        }
    }

    override fun onPraiseToggled() {
        praiseState = if (praiseState == 0) 1 else 0
        tv_praise_num.isSelected = praiseState == 1
        // For example, state 0 with count 10 becomes state 1 with count 11.
        praiseCount = if (praiseState == 1) praiseCount + 1 else praiseCount - 1
        tv_praise_num.setText("" + praiseCount)
    }

    private var praiseState: Int = 0
    private var praiseCount: Int = 0
    /**
     * The parameter hides the field of the same name: the presenter calls capture the shown
     * article's id, while the next button reads the field that showInformation filled.
     */
    private fun loadInformation(nextNewsId: Int?) {
        //获取资讯详情
        presenter?.loadInformationDetail(nextNewsId)
        tv_praise_num.clickWithInterval {
            presenter?.praiseInformation(nextNewsId)
        }
        tv_last_page.clickWithInterval {
            //下一条新闻
            if (this@InformationDetailActivity.nextNewsId != null) {
                // Starts a fresh intent; if the running instance is reused, the new id arrives
                // through onNewIntent.
                start(this@InformationDetailActivity, this@InformationDetailActivity.nextNewsId)
            }
        }
        tv_comment.clickWithInterval {
            // Position -1 and a null replyId mark a comment on the article itself.
            showReplyDialog("楼主", nextNewsId, null, -1, true)
        }
        replyAdapter.setOnItemChildClickListener { _, view1, p ->
            var item = replyAdapter.getItem(p)
            when (view1.id) {
                R.id.iv_comment_praise -> {
                    //评论点赞
                    (presenter as InformationPresenter).likeComment(item.id, p)
                }
                R.id.tvComment -> {
                    showReplyDialog(item.user?.name, nextNewsId, item.id, p, true)
                    replyPosition = p
                }
                R.id.tvCommentUser -> {
                    //进入个人主页
                    PersonDynamicActivity.start(this, item.uid)
                }
            }
        }


    }

    //设置评论
    private fun showReplyDialog(
        replyName: String?,
        toUid: Int?,
        replyId: Int?,
        position: Int,
        isReplayComment: Boolean
    ) {
        // The open dialog is reused; the dismiss listener clears it, so the next call builds a new
        // one.
        if (replyDialog == null) {
            replyDialog = DynamicReplyDialog(this, isReplayComment)
        }
        replyDialog?.show()
        replyDialog?.setReplyHint(replyName)
        // The listener is replaced on each call, so sending targets the latest toUid, replyId and
        // position.
        replyDialog?.setSendListener(object : DynamicReplyDialog.SendListener {

            override fun onSend(content: String, imageIds: List<String>, id: String?, index: Int) {
                (presenter as InformationPresenter).commentArticle(toUid, replyId, content, position)
            }
        })
        replyDialog?.setOnDismissListener(DialogInterface.OnDismissListener {
            // Waits 150 ms after dismissal before hiding the keyboard.
            tv_comment.postDelayed({
                hindKeyboard(tv_comment)
            }, 150)
            replyDialog = null;
        })
    }

    private fun loadWebContent(content: String?) {
        // Null or empty content is replaced by placeholder text.
        val cont: String? = if (TextUtils.isEmpty(content))
            "暂无详情介绍"
        else
            content
        // Wraps the body in a page with a fixed mobile viewport and CSS that scales images to the
        // screen width and breaks long words.
        val content = "<html><head>\n" +

                "\n" +

                "<meta name=\"viewport\" content=\"initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" />\n" +

                "<meta content=\"yes\" name=\"apple-mobile-web-app-capable\" />\n" +

                "<meta content=\"black\" name=\"apple-mobile-web-app-status-bar-style\" />\n" +

                "<meta content=\"telephone=no\" name=\"format-detection\" />\n" +

                "<meta content=\"email=no\" name=\"format-detection\" /><style>img{max-width: 100%; width:auto; height:auto;} body{word-break:break-all;}</style><body style=\"font-size: 14px\">" +

                cont +

                "</body></html>"
        // With a null base URL, relative links in the content are not resolved against any host.
        affiche_webview?.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
    }

    private fun initRecyclerView() {
        comment_recyclerView.layoutManager = LinearLayoutManager(this)
        replyAdapter = DynamicCommentAdapter(null)
        comment_recyclerView.adapter = replyAdapter
    }


    companion object launcher {
        /**
         * A null context starts nothing.
         */
        fun start(context: Context?, id: Int?) {
            val starter = Intent(context, InformationDetailActivity::class.java)
            starter.putExtra("id", id)
            context?.startActivity(starter)
        }
    }
}

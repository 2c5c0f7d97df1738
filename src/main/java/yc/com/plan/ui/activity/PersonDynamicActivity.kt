/*
 * Shows one user's profile header and a paged list of their dynamics, and lets the viewer open,
 * reward, comment on or like each entry. resetLoad reads the user id from the launch intent, wires
 * the action presenter and the shared change bus, builds the list, then asks
 * PersonDynamicPresenter for page 1. The result comes back through showPersonDynamic, which fills
 * the header and either replaces or extends the list. Loading, load-more and error handling all
 * share one page counter, which moves forward only after a full page arrives. Likes are applied
 * locally once the action presenter calls back, then announced on the bus.
 */
package yc.com.plan.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import app.databinding2.ImageListBindingBase
import app.ui.util.StatusBarUtil
import app.ui.util.clickWithTrigger
import app.view.DynamicActionView
import app.view.PersonDynamicView
import kotlinx.android.synthetic.main.activity_person_dynamic.*
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.DynamicInfo
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.plan.model.bean.PersonDynamicInfo
import yc.com.plan.model.bean.UserInfo
import yc.com.plan.presenter.DynamicActionPresenter
import yc.com.plan.presenter.PersonDynamicPresenter
import yc.com.plan.ui.adapter.DynamicAdapter
import yc.com.plan.ui.dialog.DynamicRewardFragment

/**
 * @Description: 个人动态界面
 */
class PersonDynamicActivity : BaseActivity<ImageListBindingBase, PersonDynamicPresenter>(),
    PersonDynamicView, DynamicActionView {

    /**
     * Stays -1 when the intent carries no "user_id" extra; the value is passed unchanged to the
     * presenter.
     */
    private var userId = -1
    private lateinit var dynamicAdapter: DynamicAdapter
    /**
     * Number of the page to request next; when it is 1 the response replaces the list, and higher
     * values append to it.
     */
    private var page = 1
    /**
     * Filled from each loaded response; the header click handlers do nothing until it is set.
     */
    private var userInfo: UserInfo? = null
    private lateinit var dynamicActionPresenter: DynamicActionPresenter
    private var rewardFragment: DynamicRewardFragment? = null
    /**
     * Set once this screen posts its own like change, so the bus observer below does not reload
     * the list in answer to it.
     */
    private var dynamicChanged = false

    override fun getLayoutId(): Int {
        return R.layout.activity_person_dynamic
    }

    override fun isTopViewVisible(): Boolean {
        return false
    }

    override fun resetLoad() {
        userId = intent.getIntExtra("user_id", -1)
        dynamicActionPresenter = DynamicActionPresenter(this, this)
        addObservers(dynamicActionPresenter)
        hideDivider()
        StatusBarUtil.setLightStatusBar(false, this)
        // Any screen posting "dynamic_change_success" under this key makes this list reload from
        // page 1, unless this screen has already changed a like itself.
        LiveDataBus.instance.getUnPeekLiveData("dynamic_change_INFO", String::class.java)
            .observe(this, Observer {
                if (TextUtils.equals("dynamic_change_success", it) && !dynamicChanged) {
                    page = 1
                    requestDynamics()
                }
            })
        // The adapter must exist before initListeners attaches handlers to it and before the first
        // response is shown.
        initRecyclerView()
        initListeners()
        requestDynamics()

    }

    override fun createPresenter(): PersonDynamicPresenter? {
        return PersonDynamicPresenter(this, this)
    }

    private fun initListeners() {
        iv_dynamic_back.clickWithTrigger {
            finish()
        }
        iv_person_bg.clickWithTrigger {
            if (userInfo != null)
                PersonInfoActivity.start(this, userInfo!!)
        }
        tv_dynamic_nick.clickWithTrigger {
            if (userInfo != null)
                PersonInfoActivity.start(this, userInfo!!)
        }
        tv_person_desc.clickWithTrigger {
            if (userInfo != null)
                PersonInfoActivity.start(this, userInfo!!)
        }
        iv_right_arrow.clickWithTrigger {
            if (userInfo != null)
                PersonInfoActivity.start(this, userInfo!!)
        }
        // Load-more reuses the current page value, which showDynamics already moved forward after
        // the last full page.
        dynamicAdapter.loadMoreModule.setOnLoadMoreListener {
            requestDynamics()
        }
        dynamicAdapter.setOnItemClickListener { _, _, position ->
            val info = dynamicAdapter.getItem(position)
            DynamicDetailActivity.start(this, info.id)
        }
        dynamicAdapter.setOnItemChildClickListener { _, view, position ->
            val info = dynamicAdapter.getItem(position)
            when (view.id) {
                R.id.btnMove -> {
                    // Each click builds a new reward dialog and replaces the stored one, so
                    // onRewardSuccess dismisses only the latest; its listener sends the chosen
                    // amount and message for this row's id.
                    rewardFragment =
                        DynamicRewardFragment(this)
                    rewardFragment?.show()
                    rewardFragment?.setListener { rewardAmount, message ->
                        dynamicActionPresenter.rewardDynamic(info.id, rewardAmount, message)
                    }
                }
                R.id.btnComment -> {
                    DynamicDetailActivity.start(this, info.id)
                }
                R.id.btnStar -> {
                    // The row position travels with the request so that onThumbUpClick can update
                    // the same row.
                    dynamicActionPresenter.praiseDynamic(info.id, null, position)
                }
            }
        }
    }

    private fun initRecyclerView() {
        recyclerView_dynamic.layoutManager = LinearLayoutManager(this)
        dynamicAdapter =
            DynamicAdapter(
                null
            )
        recyclerView_dynamic.adapter = dynamicAdapter
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        super<PersonDynamicView>.onError(errorCode, errorMsg)
        // A -1 error on the first page clears the list and shows a network error view whose retry
        // asks for page 1 again. On later pages load-more is marked failed and the page value
        // stays the same, so the next load-more retries that page. Other first-page errors leave
        // the list untouched.
        if (errorCode == -1 && page == 1) {
            dynamicAdapter.setList(null)
            dynamicAdapter.setEmptyView(createNetErrorView { requestDynamics() })
        } else if (page > 1) {
            dynamicAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun onFinish() {
        super<PersonDynamicView>.onFinish()
    }

    private fun requestDynamics() {
        (presenter as PersonDynamicPresenter).loadPersonDynamic(userId, page)
    }

    override fun showPersonDynamic(data: PersonDynamicInfo?) {
        // A null response leaves the screen as it was.
        data ?: return
        userInfo = data.info
        val dynamics = data.list.data
        showUserInfo(userInfo)
        showDynamics(dynamics)
    }

    private fun showDynamics(dynamics: List<DynamicInfo>) {
        if (page == 1) {
            // An empty first page clears the list and shows the empty-state text instead.
            if (dynamics.isNullOrEmpty()) {
                dynamicAdapter.setList(null)
                dynamicAdapter.setEmptyView(
                    createEmptyView("暂无动态信息")
                )
            } else
                dynamicAdapter.setList(dynamics)
        } else
            dynamicAdapter.addData(dynamics)
        // a full page means more data may follow
        if (dynamics.size == 15) {
            // A response of 15 items moves the counter, for example from 1 to 2. A response of 9
            // items ends load-more and keeps the counter, so no further page is requested.
            dynamicAdapter.loadMoreModule
                .loadMoreComplete()
            page++
        } else dynamicAdapter.loadMoreModule.loadMoreEnd()
    }

    private fun showUserInfo(user: UserInfo?) {
        user ?: return
        Glide.with(this).load(user.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(R.drawable.icon_default_header).into(iv_dynamic_pic)
        tv_dynamic_nick.text = user.name
        tv_person_desc.text =
            if (!TextUtils.isEmpty(user.signature)) user.signature.toString() else "快乐的人生从此开始"
    }

    override fun onThumbUpClick(position: Int) {
        val info = dynamicAdapter.getItem(position)
        // The like is toggled in place: 0 becomes 1 and the count rises by one, while any other
        // value becomes 0 and the count drops by one.
        info.is_thumbUp = if (info.is_thumbUp == 0) 1 else 0
        info.thumbup =
            if (info.is_thumbUp == 1) info.thumbup + 1 else info.thumbup - 1
        dynamicAdapter.notifyItemChanged(position)
        // The flag is set before posting, so this screen's own observer skips the reload that its
        // post would trigger.
        dynamicChanged = true
        LiveDataBus.instance.getUnPeekLiveData("dynamic_change_INFO", String::class.java)
            .value = "dynamic_change_success"
    }

    override fun onUploadSuccess(uploadInfo: DynamicUploadInfo) {
        super<DynamicActionView>.onUploadSuccess(uploadInfo)
    }

    override fun onRewardSuccess() {
        showToast("打赏成功！")
        rewardFragment?.dismiss()
    }

    override fun onMessage(msg: String?) {
        super<DynamicActionView>.onMessage(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        removeObservers(dynamicActionPresenter)
    }

    /**
     * start stores the id under "user_id", the same key that resetLoad reads.
     */
    companion object Launcher {
        val launcher get() = this

        /**
         * 启动个人动态界面
         */
        fun start(context: Context?, userId: Int) {
            val starter = Intent(context, PersonDynamicActivity::class.java)
            starter.putExtra("user_id", userId)
            context?.startActivity(starter)
        }
    }
}

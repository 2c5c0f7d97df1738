package yc.com.plan.ui.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_my_dynamic.*
import app.databinding2.RefreshListBaseBinding
import app.view.DynamicActionView as DynamicUploadView
import app.view.DynamicView
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.DynamicInfo
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.plan.presenter.DynamicActionPresenter
import yc.com.plan.presenter.MyDynamicPresenter
import yc.com.plan.ui.adapter.DynamicAdapter
import yc.com.plan.ui.dialog.DynamicRewardFragment
import yc.com.plan.ui.dialog.ExitExamFragment

/**
 * 我的动态界面
 */
class MyDynamicActivity : BaseActivity<RefreshListBaseBinding, MyDynamicPresenter>(), DynamicView,
      DynamicUploadView {

      private lateinit var dynamicAdapter: DynamicAdapter
      private var pageIndex = 1

      private var rewardFragment: DynamicRewardFragment? = null

      private lateinit var dynamicActionPresenter: DynamicActionPresenter

      override fun resetLoad() {
            setTitle("我的动态")
            dynamicActionPresenter = DynamicActionPresenter(this, this)
            swipeRefreshLayout.setColorSchemeColors(
                  ContextCompat.getColor(
                        this,
                        R.color.accent
                  )
            )
            swipeRefreshLayout.isRefreshing = true
            initRecyclerView()
            bindListeners()
            loadDynamicPage()
      }

      private fun loadDynamicPage() {
            (presenter as MyDynamicPresenter).loadDynamicList(pageIndex)
      }

      private fun initRecyclerView() {
            recyclerView_dynamic.layoutManager = LinearLayoutManager(this)
            dynamicAdapter = DynamicAdapter(null, true)
            recyclerView_dynamic.adapter = dynamicAdapter
      }

      override fun showDynamics(datas: MutableList<DynamicInfo>?) {
            if (pageIndex == 1) {
                  if (datas.isNullOrEmpty()) {
                        dynamicAdapter.setList(null)
                        dynamicAdapter.setEmptyView(createEmptyView("暂未发表动态"))
                  } else {
                        dynamicAdapter.setList(datas)
                  }
            } else {
                  if (datas != null) {
                        dynamicAdapter.addData(datas)
                  }
            }

            // a full page of 15 means more pages may follow
            if (datas != null && datas.size == 15) {
                  dynamicAdapter.loadMoreModule.loadMoreComplete()
                  pageIndex++
            } else {
                  dynamicAdapter.loadMoreModule.loadMoreEnd()
            }
            if (swipeRefreshLayout.isRefreshing) {
                  swipeRefreshLayout.isRefreshing = false
            }
      }

      override fun showDynamicTotal(position: Int) {
            dynamicAdapter.data.removeAt(position)
            dynamicAdapter.notifyItemRemoved(position)
            if (dynamicAdapter.data.size == 0) {
                  dynamicAdapter.setList(null)
                  dynamicAdapter.setEmptyView(createEmptyView("暂未发表动态"))
            }
            LiveDataBus.instance
                  .getUnPeekLiveData("dynamic_change_INFO", String::class.java)
                  .setValue("dynamic_change_success")
      }

      override fun onUploadSuccess(uploadInfo: DynamicUploadInfo) {
            super<DynamicUploadView>.onUploadSuccess(uploadInfo)
      }

      override fun onRewardSuccess() {
            showToast("打赏成功！")
            rewardFragment?.dismiss()
      }

      override fun onThumbUpClick(operation: Int) {
            val info = dynamicAdapter.getItem(operation) as DynamicInfo
            info.is_thumbUp = if (info.is_thumbUp == 0) 1 else 0
            var upNum = info.thumbup
            upNum = if (info.is_thumbUp == 1) upNum + 1 else upNum - 1
            info.thumbup = upNum
            dynamicAdapter.notifyItemChanged(operation)
      }

      override fun onMessage(msg: String?) {
            showToast("点赞失败")
      }

      override fun createPresenter(): MyDynamicPresenter {
            return MyDynamicPresenter(this, this)
      }

      override fun onError(loadState: Int, msg: String?) {
            super<DynamicView>.onError(loadState, msg)
            if (loadState == -1 && pageIndex == 1) {
                  dynamicAdapter.setList(null)
                  dynamicAdapter.setEmptyView(createNetErrorView {
                        loadDynamicPage()
                  })
            } else if (pageIndex > 1) {
                  dynamicAdapter.loadMoreModule.loadMoreFail()
            }
            if (swipeRefreshLayout.isRefreshing) {
                  swipeRefreshLayout.isRefreshing = false
            }
      }

      override fun onFinish() {
            super<DynamicView>.onFinish()
      }

      override fun getLayoutId(): Int {
            return R.layout.activity_my_dynamic
      }

      private fun bindListeners() {
            dynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
                  val info = dynamicAdapter.getItem(position) as DynamicInfo
                  when (view.id) {
                        R.id.btnStar -> { //点赞
                              dynamicActionPresenter.praiseDynamic(info.id, null, position)
                        }
                        R.id.btnMove -> { //打赏
                              rewardFragment = DynamicRewardFragment(this@MyDynamicActivity)
                              rewardFragment?.show()
                              rewardFragment?.setListener(object :
                                    DynamicRewardFragment.OnRewardConfirmListener {
                                    override fun onRewardConfirm(needPoints: Int, message: String) {
                                          dynamicActionPresenter.rewardDynamic(
                                                info.id,
                                                needPoints, message
                                          )
                                    }
                              })
                        }
                        R.id.btnDelete -> {//删除
                              val deleteDialog = ExitExamFragment("确定要删除吗？")
                              deleteDialog.show(supportFragmentManager, "")
                              deleteDialog.setListener(object : ExitExamFragment.ExitListener {
                                    override fun onConfirm(confirmView: View) {
                                          (presenter as MyDynamicPresenter).deleteDynamic(info.id, position)
                                          deleteDialog.dismiss()
                                    }

                                    override fun onCancel(cancelView: View) {
                                          deleteDialog.dismiss()
                                    }

                              })

                        }
                        R.id.btnComment -> {//评论
                              DynamicDetailActivity.start(this, info.id)
                        }
                  }
            }
            dynamicAdapter.setOnItemClickListener { adapter, view, position ->
                  val info = dynamicAdapter.getItem(position) as DynamicInfo
                  DynamicDetailActivity.start(this, info.id)
            }
            swipeRefreshLayout.setOnRefreshListener {
                  pageIndex = 1
                  loadDynamicPage()
            }
            dynamicAdapter.loadMoreModule.setOnLoadMoreListener {
                  loadDynamicPage()
            }
      }
}

package yc.com.plan.ui.activity

import android.content.Intent
import kotlinx.android.synthetic.main.activity_my_message.*
import app.databinding2.MessageItemsBaseBinding
import app.ui.util.clickWithInterval
import app.view.MessageCountView
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.model.bean.MessageCount
import yc.com.plan.presenter.MyMessagePresenter

/**
 * 我的消息界面
 */
class MyMessageActivity : BaseActivity<MessageItemsBaseBinding, MyMessagePresenter>(),
      MessageCountView {

      private var commentCount: Int = 0
      private var thumbUpCount: Int = 0

      override fun resetLoad() {
            setTitle("消息")
            setupListeners()
      }

      override fun onError(loadState: Int, msg: String?) {
            super.onError(loadState, msg)
      }

      override fun onFinish() {
            super.onFinish()
      }

      override fun getLayoutId(): Int {
            return R.layout.activity_my_message
      }

      override fun showMessageCount(count: MessageCount?) {
            if (count == null) return
            commentCount = count.comment_num
            thumbUpCount = count.thumbup_num
            message_replay.setSubTitle(count.comment_num)
            message_praise.setSubTitle(count.thumbup_num)
            message_official.setSubTitle(count.notice_num)
      }

      override fun onResume() {
            super.onResume()
            presenter?.loadUnreadCount()
      }

      override fun createPresenter(): MyMessagePresenter {
            return MyMessagePresenter(this, this)
      }

      private fun setupListeners() {
            message_replay.clickWithInterval {
                  startActivity(Intent(this@MyMessageActivity, ReplayMeActivity::class.java))
                  if (commentCount > 0) {
                        LiveDataBus.instance.getUnPeekLiveData("unread_message_count", Int::class.java)
                            .setValue(commentCount)
                  }
            }
            message_praise.clickWithInterval {
                  startActivity(Intent(this@MyMessageActivity, GetPraiseActivity::class.java))
                  if (thumbUpCount > 0) {
                        LiveDataBus.instance.getUnPeekLiveData("unread_message_count", Int::class.java)
                            .setValue(thumbUpCount)
                  }
            }
            message_official.clickWithInterval {
                  startActivity(Intent(this@MyMessageActivity, OfficialMessageActivity::class.java))
            }
      }
}

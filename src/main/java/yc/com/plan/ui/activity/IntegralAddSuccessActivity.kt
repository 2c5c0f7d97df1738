/*
 * Confirms that points were added and offers two ways out. "Continue" only closes this screen. The
 * back text and the title-bar back button first post "close_activity" on the LiveDataBus and then
 * finish, so screens observing that key can close as well. No presenter is created.
 */
package yc.com.plan.ui.activity

import app.databinding2.BaseImageTextBinding
import app.ui.util.clickWithInterval
import kotlinx.android.synthetic.main.activity_integral_add_success.*
import kotlinx.android.synthetic.main.activity_base.rl_back
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.livedata.LiveDataBus
import yc.com.plan.R

class IntegralAddSuccessActivity : BaseActivity<BaseImageTextBinding, BasePresenter<*, *>>() {
    override fun createPresenter(): BasePresenter<*, *>? = null

    override fun getLayoutId() = R.layout.activity_integral_add_success

    override fun resetLoad() {
        setTitle("评分管理")
        hideDivider()
        initListeners()
    }

    private fun initListeners() {
        tv_add_continue.clickWithInterval {
            finish()
        }
        tv_back.clickWithInterval {
            LiveDataBus.instance.getUnPeekLiveData("close_activity", String::class.java)
                .value = "close_activity"
            finish()
        }
        // The title-bar arrow acts the same as tv_back.
        rl_back.clickWithInterval {
            LiveDataBus.instance.getUnPeekLiveData("close_activity", String::class.java)
                .value = "close_activity"
            finish()
        }
    }
}

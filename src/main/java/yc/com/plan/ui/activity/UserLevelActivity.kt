/*
 * Shows the current user's header, three level progress bars and a level page loaded from the
 * server into a WebView. resetLoad fills the header from UserInfoManager, wires the listeners,
 * shows loading and starts the page load, and the WebViewClient hides loading when the page
 * finishes. showUserLevel makes the progress container visible and fills the bars; onError with
 * code -1 hides that container. A collapsing app bar fades the toolbar, back icon and texts in
 * step with how far it is scrolled.
 */
package yc.com.plan.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.config.ApiConfig
import app.view.UserLevelView
import app.databinding2.AppBarBase
import app.ui.util.clickWithTrigger
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_user_level.*
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.UserLevelInfo
import yc.com.plan.presenter.UserLevelPresenter
import yc.com.plan.utils.UserInfoManager
import kotlin.math.abs
import kotlin.math.floor

class UserLevelActivity : BaseActivity<AppBarBase, UserLevelPresenter>(), UserLevelView{
    override fun getLayoutId(): Int {
        return R.layout.activity_user_level
    }

    override fun resetLoad() {
        val user = UserInfoManager.instance.getUserInfo()
        //加载头像
        Glide.with(this)
                       .load(user?.avatar)
                       .error(R.drawable.default_avatar)
                       .circleCrop()
                       .into(iv_user_icon)
        // Uses the nickname when it is non-empty, else the name; with no stored user both are
        // null, so the text is set to null.
        tv_user_nickname.text = if (user?.nickname?.isNotEmpty()==true) user?.nickname else user?.name
        // Same rule for the signature, which falls back to a fixed greeting string when it is null
        // or empty.
        tv_user_desc.text = if (user?.signature?.isNotEmpty() == true) user?.signature else "快乐的人生从此开始"
        initListeners()
        showLoading()
        webView.loadUrl(ApiConfig.instance.getBaseUrl()+"/user/level")
        // onPageFinished is the only shown call to hideLoading, and it balances the showLoading
        // call made just above.
        webView.webViewClient = object :  WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoading()
            }
        }
    }

    override fun onError(code: Int, message: String?) {
        super<UserLevelView>.onError(code, message)
        // Code -1 hides the level bars; every other code gets only the UserLevelView default
        // handling.
        if(code == -1){
            ll_progress_container.visibility = View.GONE
        }
    }

    override fun createPresenter(): UserLevelPresenter? {
        return UserLevelPresenter(this, this)
    }

    override fun onFinish() {
        super<UserLevelView>.onFinish()
    }

    override fun isTopViewVisible(): Boolean {
        return false
    }

    override fun showUserLevel(level: UserLevelInfo?) {
        // A null level leaves the screen unchanged, so the container keeps whatever visibility it
        // already had.
        if(level ==null) return
        ll_progress_container.visibility = View.VISIBLE
        progressView1.setLevel(level.study_level)
        progressView2.setLevel(level.teach_level)
        progressView3.setLevel(level.active_level)
        // Each level name is applied only when present; a null name leaves that bar's existing
        // label in place.
        level.student?.run {
            progressView1.setLevelName(this)
        }
        level.teach?.run {
            progressView2.setLevelName(this)
        }
        level.active?.run {
            progressView3.setLevelName(this)
        }
        // Study coins are fractional and are floored to an Int, so 12.7 becomes 12; teach and
        // active values are passed as they are.
        progressView1.updateProgress(floor(level.stu_coin).toInt(), level.stu_max)
        progressView2.updateProgress(level.teach_coin, level.teach_max)
        progressView3.updateProgress(level.active_num, level.active_max)
        // The teaching bar is hidden when the teach name is null or empty, even though it was
        // filled above.
        if(TextUtils.isEmpty(level.teach)){
                   progressView2.visibility = View.GONE
                   }

    }

    fun initListeners() {
        tv_experience_record.clickWithTrigger {
            //经验记录
            startActivity(Intent(this@UserLevelActivity, ExperienceRecordActivity::class.java))
        }
        rela_back.clickWithTrigger {
            finish()
        }
        appbarLayout.addOnOffsetChangedListener(object: AppBarLayout.OnOffsetChangedListener{
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // verticalOffset runs from 0 when fully expanded to minus totalScrollRange when
                // fully collapsed, so percent runs from 0 to 1; for example, an offset of -100
                // with a range of 200 gives 0.5 and an alpha of 127.
                val absOffset = abs(verticalOffset * 1.0f)

                val percent = absOffset / appBarLayout.totalScrollRange

                // The icon and both texts fade toward dark grey as the bar collapses; at alpha 0
                // the SRC_ATOP tint leaves the icon's own colors showing.
                iv_level_back.setColorFilter(
                    Color.argb(
                        (255 * percent).toInt(),
                        34,
                        34,
                        34
                    )
                )

                tv_cycle_titles.setTextColor(
                    Color.argb(
                        (255 * percent).toInt(),
                        34,
                        34,
                        34
                    )
                )

                tv_experience_record.setTextColor(
                    Color.argb(
                        (255 * percent).toInt(),
                        34,
                        34,
                        34
                    )
                )

                // The toolbar background goes from transparent when expanded to opaque white when
                // collapsed.
                toolbar.setBackgroundColor(
                    Color.argb(
                        (255 * percent).toInt(),
                        255,
                        255,
                        255
                    )
                )

                // When the bar is fully expanded, this branch overrides the two text colors set
                // above with white.
                if (percent == 0f) {
                    tv_cycle_titles.setTextColor(
                        ContextCompat.getColor(
                            this@UserLevelActivity,
                            R.color.white
                        )
                    )
                    tv_experience_record.setTextColor(
                        ContextCompat.getColor(
                            this@UserLevelActivity,
                            R.color.white
                        )
                    )
                }
            }
        })
    }

}

/*
 * Opens a URL in a TextWebView under a title; start() passes both as intent extras. resetLoad sets
 * the title, registers this activity as the view's listener and then loads the URL. The listener's
 * progress callback drives a progress bar that is hidden past 70 percent. No presenter is used,
 * and onUrlIntercept always returns false.
 */
package yc.com.plan.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import app.databinding2.ProgressWebBase
import kotlinx.android.synthetic.main.activity_web.*
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.ui.view.TextWebView

/**
 * webview 浏览器界面
 */
class WebActivity : BaseActivity<ProgressWebBase, BasePresenter<*, *>>(),
    TextWebView.TextWebViewListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun resetLoad() {
        val title = intent.getStringExtra("web_title")
        setTitle(title)
        twbWeb.setTextWebViewListener(this)
        loadUrlFromIntent()
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    //页面加载完毕通知
    override fun onPageLoaded() {

    }

    //网页路由回调及拦截
    override fun onUrlIntercept(webView: WebView?, url: String?): Boolean {
        return false
    }

    //网页加载进度
    override fun onProgress(progress: Int) {
        // Posted to the UI thread because views may only be touched there; for example, progress
        // 71 hides the bar, while 70 does not.
        runOnUiThread { //隐藏进度
            pbWeb.setProgress(progress)
            if (progress > 70) {
                pbWeb.setVisibility(View.GONE)
            }
        }
    }

    fun loadUrlFromIntent() {
        val url = intent.getStringExtra("web_url")
        twbWeb.loadUrl(url)
    }

    companion object {

        /**
         * 启动
         */
        fun start(context: Context, title: String?, url: String?) {
            val intent = Intent(context, WebActivity::class.java)
            // These keys must match the ones read in resetLoad and loadUrlFromIntent, or the title
            // and URL arrive as null.
            intent.putExtra("web_title", title)
            intent.putExtra("web_url", url)
            context.startActivity(intent)
        }
    }
}

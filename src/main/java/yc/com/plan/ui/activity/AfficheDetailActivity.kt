/*
 * Shows one announcement's detail. `start` puts the announcement id into an Intent, and
 * `resetLoad` reads it back and asks the presenter to load that message. The presenter answers
 * through `showMessage`, which fills the title, view count and time text views. It then hands the
 * body to `setContent`, which wraps it in a small HTML page and loads it into the web view.
 */
package yc.com.plan.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.view.MessageInfoView
import app.databinding2.TextWebBaseBinding
import yc.com.plan.R
import yc.com.plan.base.ui.activity.BaseActivity
import yc.com.plan.model.bean.MessageInfo
import yc.com.plan.presenter.MessageDetailPresenter
import yc.com.plan.ui.view.TextWebView

/**
 * 描述：公告详情
 */
class AfficheDetailActivity: BaseActivity<TextWebBaseBinding, MessageDetailPresenter>(), MessageInfoView{

    override fun createPresenter(): MessageDetailPresenter = MessageDetailPresenter(this, this)


    override fun getLayoutId(): Int = R.layout.activity_affiche_detail

    override fun resetLoad() {
        setTitle("公告")
        // When the "id" extra is absent, `id` falls back to 0 and that value is still sent to the
        // presenter.
        val id = intent.getIntExtra("id", 0)
        (presenter as MessageDetailPresenter).loadMessageDetail(id)
    }


    fun setContent(text: String?) {
        // A null or empty body is replaced by a fixed placeholder, so the page never renders
        // blank.
        val content = if (text.isNullOrEmpty()) "暂无详情介绍" else text
        val webView = findViewById<TextWebView>(R.id.affiche_webview)
        // The content is concatenated into the HTML as is, so any markup in it is rendered. The
        // viewport meta fixes the page to the device width with zoom disabled.
        webView?.loadDataWithBaseURL(null, "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head>\n\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" /><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n\n\n\n\n</head><body style=\"font-size: 14px\">" + content + "</body></html>", "text/html", "utf-8", null)
    }

    override fun showMessage(info: MessageInfo?) {
        // A null info leaves every view unchanged.
        info?.let {
            findViewById<TextView>(R.id.tv_affiche_title).text = info.title
            findViewById<TextView>(R.id.tv_browse_num).text = "浏览人数：${info.view}"
            findViewById<TextView>(R.id.tv_affiche_time).text = info.create_time
            setContent(info.content)
        }
    }

    companion object {
        fun start(context: Context?, id: Int?) {
            val intent = Intent(context, AfficheDetailActivity::class.java)
            intent.putExtra("id", id)
            // With a null context the intent is built but nothing is started.
            context?.startActivity(intent)
        }
    }
}

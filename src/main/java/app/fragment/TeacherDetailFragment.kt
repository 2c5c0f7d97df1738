/*
 * Shows a teacher's profile. bindTeacherInfo loads the avatar with Glide and fills in the name and
 * intro. loadDescription renders an HTML description in a WebView that initViews builds in code
 * and adds to a container. The WebView lives in a field from initViews until onDestroy, which
 * detaches, stops and destroys it and drops the weak context reference. loadDescription does
 * nothing while webView is null, so it has an effect only after initViews.
 */
package app.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import yc.com.plan.base.ui.fragment.BaseMvpFragment
import app.databinding2.DynamicItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.lang.ref.WeakReference
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.plan.model.bean.TeacherInfo
import yc.com.plan.ui.view.DynamicTextView
import yc.com.plan.ui.view.TextWebView

class TeacherDetailFragment : BaseMvpFragment<BasePresenter<*, *>, DynamicItemBinding>() {
    private var webView: WebView? = null
    /**
     * A weak reference to the activity, used as the context for building the WebView.
     */
    private var activityRef: WeakReference<Context>? = null
    override fun getLayoutId() = R.layout.fragment_detail

    override fun initViews() {
        activityRef = WeakReference(activity)
        // If initViews runs again, the old WebView is detached and destroyed before a new one
        // replaces it, so the container holds only one.
        webView?.let { old ->
            (old.parent as? ViewGroup)?.removeView(old)
            old.stopLoading()
            old.destroy()
        }
        webView = TextWebView(activityRef?.get())
        val webContainer = view!!.findViewById<FrameLayout>(R.id.fl_webview_container)
        // The WebView fills the container's width, and its height follows the content.
        val layoutParam = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        webContainer.addView(webView, layoutParam)
    }

    fun initListeners() {

    }

    fun loadDescription(html: String?) {
        // The parameter is copied into a var so that null or empty input can be replaced with the
        // placeholder text.
        var html = html
        if (TextUtils.isEmpty(html)) html = "暂无详情介绍"
        // The fragment is wrapped in a full page with a UTF-8 meta tag, a viewport that blocks
        // zooming and a 14px body font. The base URL is null.
        webView?.loadDataWithBaseURL(
            null,
            "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head>\n" +
                    "\n" +
                    "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" /><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "\n" +
                    "</head><body style=\"font-size: 14px\">"
                    + html + "</body></html>", "text/html", "utf-8", null
        )

    }

    fun bindTeacherInfo(data: TeacherInfo?) {
        data?.run {
            // The avatar loads only for a non-empty URL. It is center-cropped and then given 8px
            // rounded corners, with the default head shown while loading and on error; DATA caches
            // the fetched source data.
            if (!data.teach_avatar.isNullOrEmpty()) {
                Glide.with(this@TeacherDetailFragment)
                    .load(data.teach_avatar)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(8)
                            )
                    )
                    .error(R.mipmap.personal_head_default).placeholder(R.mipmap.personal_head_default)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(view!!.findViewById<ImageView>(R.id.iv_detail_icon))
            }
            // Each field is written only when it is non-empty, so an empty value leaves the view's
            // current text.
            if (!data.name.isNullOrEmpty()) view!!.findViewById<TextView>(R.id.tv_detail_name).text = data.name
            if (!data.teach_intro.isNullOrEmpty()) view!!.findViewById<DynamicTextView>(R.id.tv_detail_intro).setDynamicText(
                data.teach_intro
            )
        }
        // The user block and divider show only when both name and intro are non-empty; a name with
        // an empty intro hides both.
        if (data != null && !data.name.isNullOrEmpty() && !data.teach_intro.isNullOrEmpty()) {
            view!!.findViewById<ConstraintLayout>(R.id.cl_detail_user).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.view_detail_line).visibility = View.VISIBLE
        } else {
            view!!.findViewById<ConstraintLayout>(R.id.cl_detail_user).visibility = View.GONE
            view!!.findViewById<View>(R.id.view_detail_line).visibility = View.GONE
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is torn down in order: detached from its parent, stopped, JavaScript turned
        // off, history and view cleared and children removed before destroy. Any throwable from
        // destroy is swallowed.
        if (webView != null) {
            val parent = webView!!.parent
            parent?.let { (parent as ViewGroup).removeView(webView) }
            webView!!.stopLoading()
            webView!!.settings.javaScriptEnabled = false
            webView!!.clearHistory()
            webView!!.clearView()
            webView!!.removeAllViews()
            try {
                webView!!.destroy()
            } catch (ex: Throwable) {

            }
            // Clearing the field makes later loadDescription calls do nothing.
            webView = null
            activityRef?.clear()
            activityRef = null
        }
    }
}

/*
 * Base screen that places a page's data-bound layout inside a shared frame with a top bar, back
 * button and title, and ties a presenter to the screen's lifecycle. onCreate() sets the frame,
 * creates the presenter, styles the status bar and calls initView(). initView() inflates
 * getLayoutId() into the content container, adds the presenter as a lifecycle observer, then runs
 * the initViews() and resetLoad() hooks. The class also reuses one loading dialog and one toast,
 * keeps a receiver registered between onResume() and onPause(), and runs a resend-button countdown
 * on the main-thread handler, which onDestroy() stops.
 */
package yc.com.plan.base.ui.activity

import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import app.dialog.LoadDialog
import app.callback.LoadView
import app.ui.receiver.ForceLogoutReceiver
import app.ui.util.ActivityStack
import app.ui.util.StatusBarUtil
import app.ui.util.clickWithInterval
import yc.com.plan.R
import yc.com.plan.base.presenter.BasePresenter
import yc.com.rthttplibrary.view.IDialog
import android.view.Gravity

abstract class BaseActivity<VM : ViewDataBinding,P: BasePresenter<*, *>> : AppCompatActivity(), LoadView, IDialog {
    var loadingDialog: LoadDialog? = null
    var presenter: P? = null
        private set
    lateinit var mDataBinding: VM
        private set
    private var networkReceiver: ForceLogoutReceiver? = null
    private var toast: Toast? = null
    private var toastTextView: TextView? = null
    val handler: Handler = Handler(Looper.getMainLooper())
    private var countdownTask: CountdownTask? = null
    /**
     * Shared by CountdownTask, which shows and decrements it, and resetVerifyButton(), which sets
     * it to 0.
     */
    private var countdownSeconds = 60

    /**
     * 添加多个lifecycle监听者
     *
     * @param lifecycleObservers
     */
    fun addObservers(vararg lifecycleObservers: LifecycleObserver?) {
        lifecycleObservers.forEach {
            if(null!=it){
                lifecycle.addObserver(it)
            }
        }
    }


    /**
     * 主要用于与P处理销毁之后的操作
     */
    open fun onReleaseResources() {}
    /**
     * 移除多个lifecycle监听者
     *
     * @param lifecycleObservers
     */
    fun removeObservers(vararg lifecycleObservers: LifecycleObserver?) {
        lifecycleObservers.forEach {
            if(null!=it){
                lifecycle.removeObserver(it)
            }
        }
    }

    fun hideDivider(){
        findViewById<View>(R.id.common_view_divider).visibility=View.GONE
    }
    /**重置获取验证快按钮
    **/
    private fun resetVerifyButton( textView: TextView ){
        // Runs when the countdown ends: it clears the count and pending ticks so the text can be
        // tapped to request again.
        countdownSeconds = 0
        countdownTask?.let {
            handler.removeCallbacks(it)
            handler.removeMessages(0)
        }
        textView.setText("重新获取")
        textView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        textView.isClickable = true
    }
    /**
     * 是否使用沉浸式,状态栏字体亮色模式
     */
     protected open fun isImmersiveEnabled(): Boolean {
         return true
     }
    fun initStatusBar() {
        StatusBarUtil.instance.setTranslucentStatus(this)
    }

    /**
     * 设置顶部view隐藏或显示
     * @return true 显示 false 隐藏
     */
    protected open fun isTopViewVisible(): Boolean {
        return true
    }

    protected abstract fun createPresenter(): P?
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base frame must be set first, because initView() looks up content_container,
        // top_view and rl_back inside it.
        setContentView(R.layout.activity_base)
        ActivityStack.push(this)
        loadingDialog = LoadDialog(this)
        // The presenter is created before initView() adds it as an observer, so its ON_CREATE
        // handler and with it loadInitial() can run.
        presenter = createPresenter()
        if (isImmersiveEnabled()) {
            initStatusBar()
            // Light status-bar styling is applied only on API 16 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                applyStatusBarStyle()
            }
        }
        initView()
    }

    override fun hideLoading() {
        if (loadingDialog != null)
            loadingDialog?.dismissSafely()
        // The dialog is dropped after hiding; a later showLoading() builds a new one.
        loadingDialog=null
    }

    override fun showLoading() {
        // A dialog dropped by hideLoading() is rebuilt here when needed.
        if (loadingDialog == null)
            loadingDialog = LoadDialog(this)
        loadingDialog?.showSafely()
    }

    /**
     * 基类通用初始化参数
     */
    fun initView() {
        //加载布局
        mDataBinding = DataBindingUtil.inflate<VM>(layoutInflater, getLayoutId(), findViewById<View>(
            R.id.content_container
        ) as FrameLayout, true)
        //设置绑定的生命周期和View（DataBinding绑定）
        mDataBinding.setLifecycleOwner(this)

        // Registering here lets the presenter receive this activity's ON_CREATE and ON_DESTROY
        // events; a null presenter is skipped.
        addObservers(presenter)
        if (isTopViewVisible()) {
            findViewById<View>(R.id.top_view).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.top_view).visibility = View.GONE
        }
        //添加点击返回按钮事件
        findViewById<RelativeLayout>(R.id.rl_back).clickWithInterval {
            finish()
        }
        initViews()
        // resetLoad() runs last, after the page's own views exist.
        resetLoad()
    }

    /**
     * Sets up the page's views, right after its layout is inflated.
     */
    open fun initViews() {}

    /**
     * Runs after initViews(), before the first load.
     */
    override fun resetLoad() {}


    open override fun onDestroy() {
        // Teardown runs before super.onDestroy() in this order: dialog, pending countdown tick,
        // presenter observer, the onReleaseResources() hook, then removal from ActivityStack.
        if(null!= loadingDialog){
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismissSafely()
            }
            loadingDialog=null
        }
        countdownTask?.let { handler.removeCallbacks(it) }
        removeObservers(presenter)
        onReleaseResources()
        ActivityStack.finishActivity(this)
        super.onDestroy()
    }
    /**
     * 应用状态栏样式
     */
    protected fun applyStatusBarStyle() {
        StatusBarUtil.setLightStatusBar(true, this)
    }
    open override fun onStart() {
        super.onStart()
    }
    /**
     * 获取默认的无数据页面
     *
     * @param hint
     */
    fun createEmptyView(hint:String?="暂无数据"): View {
        // The view is inflated without a parent, so the caller attaches it; the hint defaults to
        // 暂无数据.
        val layoutId: Int = R.layout.base_layout_empty
        val view = layoutInflater.inflate(layoutId, null)
        val emptyHint: TextView = view.findViewById(R.id.tv_no_data)
        emptyHint.setText(hint)
        return view
    }
    override fun onPause() {
        super.onPause()
        // Because registration happens in onResume() and unregistration here, the receiver hears
        // the broadcast sent by BasePresenter.sendOnlineBroadcast() only while the screen is in
        // the foreground.
        if(null!=networkReceiver){
            unregisterReceiver(networkReceiver)
        }
    }
    override fun onResume() {
        super.onResume()
        registerNetworkReceiver()
    }
    /**获取没有连接网络的界面  并添加了点击事件*/
    fun createNetErrorView(block : ()->Unit):View{
        val view : View = layoutInflater.inflate(R.layout.empty_layout_conn,null)
        view.clickWithInterval {
            block.invoke()
        }
        return view
    }
    protected fun registerNetworkReceiver() {
        val intentFilter = IntentFilter("com.yc.plan.online")
        // A new receiver is created on each resume to replace the one unregistered in onPause().
        networkReceiver = ForceLogoutReceiver()
        registerReceiver(networkReceiver, intentFilter)
    }
    override fun getResources(): Resources {
        val resources = super.getResources()
        // When the system font scale is not 1, the configuration is replaced by defaults, whose
        // font scale is 1. As a result, text size here does not follow the system font setting.
        if (resources.configuration.fontScale != 1.toFloat()) {
            val configuration = Configuration()
            configuration.setToDefaults()
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig != null && newConfig.fontScale != -1f) {
            // Reading resources runs the getResources() override above, which reapplies the
            // default font scale after a configuration change.
            resources
        }
    }
    /**
     * 设置顶部 title
     */
    fun setTitle(title: String?) {
        val top_title =  findViewById<TextView>(R.id.tv_title) as TextView
        top_title?.setText(title)
    }
    /***
     * 用于软件盘 主动隐藏
     */
    fun hindKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    /**
     * 显示键盘
     */
    fun showKeyboard(et: EditText) {
        et.isFocusable = true
        et.isFocusableInTouchMode = true
        et.requestFocus()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }
    @JvmOverloads
    fun setStateBarHeight(viewBar: View, h: Int = 0) {
        // The height becomes the status bar height plus h. With a 72 px bar and h = 10 the view is
        // 82 px tall; if the dimension is not found, the view is left unchanged.
        val resourceId: Int = this.getResources().getIdentifier("status_bar_height", "dimen", "android")
        var statusBarHeight = 0
        if (resourceId > 0) {
            statusBarHeight = this.getResources().getDimensionPixelSize(resourceId)
        }
        if (statusBarHeight <= 0) return
        val layoutParams = viewBar.layoutParams
        layoutParams.height = statusBarHeight + h
        viewBar.layoutParams = layoutParams
    }
    fun toast(message: String?) = showToast(message)

    fun showToast(message: String?, duration: Int = Toast.LENGTH_SHORT, vararg test: String): Unit? {
        // One toast and its text view are built on first use and then reused, and later calls only
        // swap the text. So the duration from the first call stays for every later one.
        if (toast == null) {
            toast = Toast(applicationContext)
            toast?.setDuration(duration)
            toast?.setGravity(Gravity.NO_GRAVITY, 0, 0)
            val view = View.inflate(applicationContext, R.layout.layout__toast, null)
            //获取textview控件
            toastTextView = view.findViewById<View>(R.id.toast_text_view) as TextView
            // An empty or null message is shown as the text null.
            toastTextView?.text = if (TextUtils.isEmpty(message)) "null" else message
            toast?.setView(view)
        } else {
            //更换土丝的内容
            toastTextView?.text = if (TextUtils.isEmpty(message)) "null" else message
        }
        return toast?.show()
    }
    /** 设置 右边文本  默认颜色
     * */
    fun setRightTextNormal(name:String){
        setRightText(name, R.color.colorPrimary)
    }
    /** 设置 最右边的 文本
     * @param name 文本
     * @param color 颜色
     *
     * */
    fun setRightText(name:String,color:Int){
        val top_title =  findViewById<TextView>(R.id.tv_right_name) as TextView
        top_title?.setText(name)
        // The color is applied only when the text is non-empty.
        if(name.length>0)  top_title.setTextColor(ContextCompat.getColor(this, color))
    }
    inner class CountdownTask(var mTv: TextView) : Runnable {

        override fun run() {
            // Each tick shows the count, decrements it and reposts itself after 1000 ms. Starting
            // at 60, it shows 60 down to 0 over 60 seconds, and the tick that takes the count
            // below 0 calls resetVerifyButton().
            mTv.text = "${countdownSeconds}s后重新发送"
            countdownSeconds -= 1
            if (countdownSeconds < 0) {
               resetVerifyButton(mTv)
            } else {
                handler.postDelayed(this, 1000)
            }
        }
    }
    /**
     * 开始倒计时
     */
    fun startCountdown(textView: TextView) {
        // This restarts the count at 60, greys out and disables the text view, then posts the
        // first tick with no delay.
        countdownTask = CountdownTask(textView)
        countdownTask?.let { handler.removeCallbacks(it) }
        handler.removeMessages(0)
        countdownSeconds= 60
        textView.isClickable=(false)
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        countdownTask?.let { handler.postDelayed(it, 0) }
    }
}

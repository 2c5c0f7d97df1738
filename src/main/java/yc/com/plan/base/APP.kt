/*
 * Sets up the application process at startup and runs a repeating server time check while a
 * logged-in user has a screen in the foreground. onCreate gives WebView a per-process data
 * directory, configures the shared Retrofit builder, starts service setup on an IO thread and
 * registers the activity lifecycle callbacks. Those callbacks start and stop a Handler-posted
 * TimeChecker. TimeChecker calls UserTimeModel and, on one specific failure, clears
 * isTimeCheckActive, sets isKickedOut and sends a broadcast. The companion flags hold the state
 * that the callbacks and the checker share.
 */
package yc.com.plan.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Process
import android.webkit.WebView
import app.plan.core.http.HttpClientFactory
import app.config.ApiConfig
import app.ui.util.RxSchedulers
import androidx.multidex.MultiDexApplication
import com.tencent.bugly.Bugly
import com.danikula.videocache.HttpProxyCacheServer
import com.tencent.mmkv.MMKV
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.zip.ZipFile
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import org.json.JSONObject
import yc.com.plan.model.engine.UserTimeModel
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.config.GoagalInfo
import yc.com.rthttplibrary.config.HttpConfig
import yc.com.rthttplibrary.converter.BaseObserver
import yc.com.rthttplibrary.converter.FastJsonConverterFactory
import yc.com.rthttplibrary.request.RetrofitHttpRequest
import yc.com.rthttplibrary.util.FileUtil
import yc.com.rthttplibrary.util.LogUtil
import yc.com.rthttplibrary.view.IDialog

class APP : MultiDexApplication() {

    private var videoCache: HttpProxyCacheServer? = null

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        // Set before anything else so code run later in onCreate can call getInstance; reading the
        // lateinit field earlier throws.
        instance = this
        // Has to happen before any WebView is used in this process, because the data directory
        // suffix can only be set before first use.
        fixWebViewDataDir(this@APP.getApplicationContext())
        RetrofitHttpRequest.RetrofitBuilder.get()
                .setUrl(ApiConfig.instance.baseUrl)
                .setClient(null, HttpClientFactory())
                .setConverterFactory(FastJsonConverterFactory.create())
                .setAdapterFactory(RxJava2CallAdapterFactory.create())
        // A single dummy item on the IO scheduler moves initServices off the main thread. onCreate
        // does not wait for it, so MMKV and the default HTTP params may not be ready when the
        // first activity starts.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .subscribe(object : Consumer<String> {
                    override fun accept(s: String) {
                        initServices()
                    }
                })
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    //查获当前进程
     fun getProcessName(context: Context?): String? {
        context ?: return null
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches the current pid against the running processes and returns null when none match.
        for (processInfo in activityManager.runningAppProcesses) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        return null
    }

    fun getVideoCache(): HttpProxyCacheServer {
        val app = applicationContext as APP
        // Lazily created on the APP reached through applicationContext, so every caller shares one
        // proxy server; the check is not synchronized.
        if (app.videoCache == null) {
            app.videoCache = app.createVideoCache()
        }
        return app.videoCache!!
    }

    private var userTimeModel: UserTimeModel? = null
    // 记录最后一次后台时间
    private var lastPauseTime: Long = 0
    private var paused = false
    private val handler = Handler()
    // 统一的时间检测器
    private val timeChecker = TimeChecker()

    /**
     * The period between time checks, in milliseconds.
     */
    private val checkInterval: Long = 10 * 1000 // 10秒



    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {
        }


        override fun onActivityResumed(activity: Activity) {
            isAppBackground = false
            // 只在需要检测时间的情况下启动定时器
            if (UserInfoManager.instance.isLogin() && isTimeCheckActive) {
                var delay: Long = 0

                // 计算应该延迟多久执行
                if (paused) {
                    // Example: paused at time T and resumed at T+4000 gives a delay of 10000-4000
                    // = 6000 ms. Resumed at T+15000 gives maxOf(0, -5000) = 0, so the check runs
                    // at once.
                    val elapsedMillis = System.currentTimeMillis() - lastPauseTime
                    delay = maxOf(0, checkInterval - elapsedMillis)
                    paused = false
                }

                // No duplicate chains build up, because onActivityPaused removes any pending
                // checker before the next resume posts it again.
                handler.postDelayed(timeChecker, delay)
            }
        }

        // Switching between this app's own activities also pauses one activity, so lastPauseTime
        // is refreshed and the next resume only waits out the rest of the interval.
        override fun onActivityPaused(activity: Activity) {
            // 停止定时器并记录时间
            handler.removeCallbacks(timeChecker)
            isAppBackground = true
            lastPauseTime = System.currentTimeMillis()
            paused = true
        }

        override fun onActivityStopped(activity: Activity) {
            // 不再设置任何定时器，保持 paused 状态
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity?) {}

    }

    // 独立的时间检测器类
    inner class TimeChecker : Runnable {
        @SuppressLint("CheckResult")
        override fun run() {
            // 执行时间检测逻辑
            if (userTimeModel == null)
                userTimeModel = UserTimeModel()
            // The request result can be null, in which case nothing is sent and only the
            // rescheduling below runs.
            val result = userTimeModel?.userTime(UserInfoManager.instance.getUserId())
            result?.let {
                val transformer = RxSchedulers.instance.ioToMainTransformer<String>()
                it.compose(transformer)?.subscribe(object : BaseObserver<String,IDialog>(null){
                    override fun onSuccess(t: String?, code: String?) {
                        isKickedOut = false
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        // Only code -2 together with that exact message counts as a kick-out; any
                        // other failure leaves the loop running.
                        if (code == -2 && msg?.contains("该设备在其他位置登录") == true) {
                            isTimeCheckActive = false
                            isKickedOut = true
                            // The response arrives after run has already posted the next check, so
                            // this cancels that pending post. onActivityResumed will not restart
                            // it because isTimeCheckActive is now false.
                            handler.removeCallbacks(timeChecker)
                            sendOnlineBroadcast()
                        }
                    }
                })
            }

            // 继续调度下一次检测（如果需要的话）
            if (!isReauthPending) {
                // Rescheduling does not depend on the request's outcome; only isReauthPending
                // stops the chain here.
                handler.postDelayed(this, checkInterval)
            }
        }
    }


    fun initServices() {
        Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", false)
        GoagalInfo.get().init(applicationContext)

        val sourcePath = applicationInfo.sourceDir
        try {
            // The channel JSON is read from an entry inside the installed APK. A missing entry,
            // bad JSON, or a missing site_id or soft_id (getString throws) all fall into the
            // catch, which rebuilds the params without the JSON.
            val configJson = ZipFile(sourcePath).use { zipFile ->
                FileUtil.readString(zipFile.getInputStream(zipFile.getEntry("META-INF/channelconfig.json")))
            }
            initHttpParams(JSONObject(configJson))
            LogUtil.msg("渠道->$configJson")
        } catch (e1: Exception) {
            initHttpParams(null)
        }

        // The system property plan.api.key takes precedence over the embedded PEM key.
        HttpConfig.setPublickey(System.getProperty("plan.api.key",
            "-----BEGIN PUBLIC KEY-----\n" +
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxTHzwDKmbZVlkodWxlW6\n" +
                    "Sr2rlCDGhYWCcQ8XZihQwUth5OYfZ7fPfEQYogwNA6xon6FObolVpQoOc7fqVgRP\n" +
                    "VtF4GROL01p2cpYu4HJ0L4xxfJtPyhZWreU9u+UVzt08CvLFDqH7hbxdq08BOnW2\n" +
                    "uuxCvQiM8bjGhZZjkp3vyb/yyktq4WFESqfZiWQBKN/9mEMU6jBi58WNa8xviY6I\n" +
                    "nVcFTWeu/G2Uz3eO6p2AYBANgRm6fd/vRWIxycE/XDl7v7z4dOto92/rhinthgnC\n" +
                    "zeskdgcF7YClBJq9Av1xeWbZ56H90nRLAl+jKfw8S06XzEyfKJk0H69FT3s6dn7j\n" +
                    "wQIDAQAB\n" +
                    "-----END PUBLIC KEY-----")
        )
        MMKV.initialize(this)
    }

    fun createVideoCache(): HttpProxyCacheServer {
        val downloadDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        val base = downloadDir?.absolutePath + "/plan/Cache/Video/"
        val builder = HttpProxyCacheServer.Builder(this@APP)
        // 1024 × 1024 × 1024 bytes = 1 GiB total, with a cap of 30 cached files.
        builder.maxCacheSize(1024L * 1024 * 1024L)
        builder.cacheDirectory(File(base))
        builder.maxCacheFilesCount(30)
        return builder.build()
    }

    fun sendOnlineBroadcast() {
        val intent = Intent()
        intent.action = "com.yc.plan.online"
        // An implicit broadcast that carries only the action string and no extras.
        sendBroadcast(intent)
    }


    fun initHttpParams(jsonObject: JSONObject?) {
        val params = HashMap<String, String>()
        // from_id and author are added only when channel info has an agent_id; otherwise agent_id
        // falls back to "2". The "" + value concatenation turns a null field into the text "null".
        params["agent_id"] =
            if (GoagalInfo.get().channelInfo != null && GoagalInfo.get().channelInfo.agent_id != null) {
                params["from_id"] = "" + GoagalInfo.get().channelInfo.from_id
                params["author"] = "" + GoagalInfo.get().channelInfo.author
                GoagalInfo.get().channelInfo.agent_id
            } else
                "2"
        params["ts"] = System.currentTimeMillis().toString() + ""
        params["device_type"] = "2"
        params["app_id"] = "5"
        val read = GoagalInfo.get().uuid
        params["imeil"] = read
        if (jsonObject != null) {
            val site_id = jsonObject.getString("site_id")
            params["site_id"] = site_id
            val soft_id = jsonObject.getString("soft_id")
            params["soft_id"] = soft_id
        }
        // The contains check is case-sensitive. For brand "B" and release "13": model "B X1" gives
        // "B X1 13", and model "X1" gives "B X1 13" with the brand prepended.
        params["sys_version"] =
                if (Build.MODEL
                        .contains(Build.BRAND)
                )
                    Build.MODEL.toString() + " " + Build.VERSION.RELEASE
                else
                    StringBuilder().append(Build.BRAND).append(" ").append(Build.MODEL).append(" ")
                        .append(
                            Build.VERSION.RELEASE
                        ).toString()
        if (GoagalInfo.get().packageInfo != null) {
            params["app_version"] =
                GoagalInfo.get().packageInfo.versionCode.toString() + ""
        }

        // Replaces the default params that HttpConfig attaches to requests; ts is fixed at the
        // moment this method runs.
        HttpConfig.setDefaultParams(params)
    }

    fun fixWebViewDataDir(context: Context?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(context)
            val packageName = applicationInfo.packageName
            // The main process's name equals the package name, so only secondary processes get a
            // suffix. The !! throws if the process name lookup returned null.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName!!)
            }
        }
    }

    companion object {
        private lateinit var instance: APP
        // 是否被踢下线
        var isKickedOut = false
        // 是否正在进行时间检测
        var isTimeCheckActive = false
        // 是否需要重新授权
        var isReauthPending = false
        // 是否没有界面在前台（最后一个界面已暂停）
        var isAppBackground = false
        // 应用是否在运行
        var isRunning = true
        // 应用是否处于活跃状态
        var isActive = true
        // 是否正在上传发布动态的图片
        var isImageUploading = false

        /**
         * This setter only writes isImageUploading; the flag can also be set directly.
         */
        fun setUploading(uploading: Boolean) {
            isImageUploading = uploading
        }
        
        fun getInstance(): APP {
            return instance
        }
    }
}

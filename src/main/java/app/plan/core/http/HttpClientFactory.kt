package app.plan.core.http

import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import yc.com.plan.interceptor.MyInterceptor

/**
 * Makes the app's HTTP calls: one OkHttp client whose requests go through MyInterceptor.
 */
class HttpClientFactory : Call.Factory {

    private val client = OkHttpClient.Builder()
            .addInterceptor(MyInterceptor())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

    override fun newCall(request: Request): Call = client.newCall(request)
}

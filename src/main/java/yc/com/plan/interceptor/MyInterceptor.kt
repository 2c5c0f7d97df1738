/*
 * Rewrites outgoing POST form requests and gives every response body a new media type for OkHttp.
 * Form fields named isrsa, iszip and isaddcommon act as switches and are removed. The remaining
 * fields, plus uid and timestamp from addCommonParams when enabled, are either encoded through
 * OKHttpUtil.encodeParams or rebuilt as a plain form. The path taken also sets typeSer, the media
 * type used to re-create the response body after the call proceeds.
 */
package yc.com.plan.interceptor

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONObject

import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.config.HttpConfig
import yc.com.rthttplibrary.request.OKHttpUtil
import yc.com.rthttplibrary.util.Base64
import yc.com.rthttplibrary.util.LogUtil
import yc.com.rthttplibrary.util.Md5

class MyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val s = request.method()
        LogUtil.msg("客户端请求url->" + request.url().toString())
        // Media type given to the response body; it stays text/html unless the request went out as
        // an unencoded form or as multipart.
        var typeSer = "text/html; charset=utf-8"
        if ("POST" == s) {
            if (request.body() is FormBody) {
                val body = request.body() as FormBody?

                var isRsa = true
                var iszip = true
                var isaddcommon = true
                val v = HashMap<String, String>()

                // All three switches default to true, so a form that sends none of them is
                // RSA-encoded and gets common params. Every other field goes into v, and a
                // repeated name keeps its last value.
                for (i in 0 until body!!.size()) {
                    if ("isrsa" == body.name(i)) {
                        isRsa = java.lang.Boolean.parseBoolean(body.value(i))
                    } else if ("iszip" == body.name(i)) {
                        iszip = java.lang.Boolean.parseBoolean(body.value(i))
                    } else if ("isaddcommon" == body.name(i)) {
                        isaddcommon = java.lang.Boolean.parseBoolean(body.value(i))
                    } else {
                        v[body.name(i)] = body.value(i)
                    }
                }

                // RSA-encrypted requests are always sent as an encoded body
                iszip = iszip || isRsa

                // These are added after the caller's fields, so a uid or timestamp sent by the
                // caller is overwritten.
                if (isaddcommon) {
                    v.putAll(addCommonParams())
                }

                LogUtil.msg("客户端请求数据->" + JSONObject(v as Map<*, *>).toString())
                val body1: RequestBody
                // Encoded bodies use HttpConfig.MEDIA_TYPE; otherwise the fields are rebuilt
                // through formBodyBuilder.
                if (iszip) {
                    val encodeParams = OKHttpUtil.encodeParams(v, isRsa)
                    body1 = RequestBody.create(HttpConfig.MEDIA_TYPE, encodeParams)
                } else {
                    // For example, fields a=1, isrsa=false and iszip=false produce a form of a,
                    // uid and timestamp, and the response is typed as JSON.
                    body1 = OKHttpUtil.formBodyBuilder(v).build()
                    typeSer = "application/json; charset=utf-8"
                }

                request = chain.request().newBuilder().addHeader("Content-Type", "application/json; charset=utf-8").post(body1).build()
            } else if (request.body() is MultipartBody) {
                // Multipart bodies are forwarded as they are; only the response media type changes
                // to JSON.
                typeSer ="application/json; charset=utf-8"
            }
        } else {
            // Non-POST requests pass through unchanged apart from this log line.
            LogUtil.msg("request params==" + request.url() + "参数==" + request.body())
        }

        val t1 = System.nanoTime()
        val response = chain.proceed(request)
        val t2 = System.nanoTime()
        if (response.body() != null) {
            // bytes() reads the whole body into memory and closes it, so a fresh body carrying
            // typeSer is built from those bytes; newBuilder keeps the status and headers.
            val responseBody = ResponseBody.create(MediaType.parse(typeSer), response.body()!!.bytes())
            return response.newBuilder().body(responseBody).build()
        }
        return response
    }

    /**
     * Returns the user id from UserInfoManager and the current time in milliseconds as a string.
     */
    private fun addCommonParams(): Map<String, String> {
        val v = HashMap<String, String>()
        val uid = UserInfoManager.instance.getUserId()
        val timestamp = System.currentTimeMillis().toString()
        val token = UserInfoManager.instance.getToken()
        v.put("uid", uid)
        v.put("timestamp", timestamp)
        return v
    }

    /**
     * MD5 of the Base64 encoding of uid followed by time, with the token appended before hashing.
     */
    private fun generateSign(uid: String, time: String, token: String): String {
        return Md5.md5(Base64.encode((uid + time).toByteArray()) + token)
    }
}

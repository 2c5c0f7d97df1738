/*
 * Uploads an avatar image as multipart form data, with the current user id attached as a text part
 * built from addCommonParams. Each call generates a fresh file name and sends the request through
 * uploadAvatar.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.config.ApiConfig
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.ImageCreateBean
import yc.com.plan.utils.UserInfoManager
import yc.com.rthttplibrary.bean.ResultInfo
import java.io.File

class UploadPicModel : BaseModel() {

    /**
     * Builds the extra form fields. The uid is read from UserInfoManager on every call, so it
     * reflects the user at upload time.
     */
    private fun addCommonParams(): Map<String, String> {
        return HashMap<String, String>().apply {
            put("uid", UserInfoManager.instance.getUserId())
        }
    }

    fun uploadPic(upFile: File?): Flowable<ResultInfo<ImageCreateBean>> {
        // Random file name appended directly to the base path
        val fileName = "${ApiConfig.instance.baseUrl}${System.currentTimeMillis()}${(Math.random() * 10000).toInt()}.jpg"
        // Example: a time of 5000 ms and a random of 0.25 yield the base URL followed by
        // 50002500.jpg. The file content goes in field image, typed image/png.
        val photo = MultipartBody.Part.createFormData("image", fileName, RequestBody.create(MediaType.parse("image/png"), upFile))
        val params = HashMap<String, RequestBody>().apply {
            addCommonParams().forEach {
                val key = it.key
                val value = it.value
                // Entries with a null value are skipped rather than sent as text parts, so the uid
                // field is left out when it is null.
                if (value != null) {
                    put(key, RequestBody.create(MediaType.parse("text/plain"), value))
                }
            }
        }
        return request.uploadAvatar(params, photo)
    }

}

/*
 * Sends two kinds of request through the inherited request object: publishing text with an
 * optional photo URL, and uploading an image file as multipart form data. Neither method keeps
 * state; each builds its arguments and returns the request's Flowable.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.config.ApiConfig
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.rthttplibrary.bean.ResultInfo
import java.io.File

class PublishDynamicModel : BaseModel() {

    /**
     * The two trailing true flags are fixed on every call, while forumId and photoUrl may be null
     * and are forwarded as given.
     */
    fun publishDynamic(forumId: Int?, content: String, photoUrl: String?): Flowable<ResultInfo<String>> {
        return request.releaseCommunity(forumId, content, photoUrl, true, true)
    }

    fun uploadImg(sort: Int, upFile: File): Flowable<ResultInfo<DynamicUploadInfo>> {
        // Random file name below the base path
        val fileName = "${ApiConfig.instance.baseUrl}${File.separator}${System.currentTimeMillis()}${(Math.random() * 10000).toInt()}.jpg"
        // Example: a time of 5000 ms and a Math.random() of 0.25 (times 10000 gives 2500) give a
        // name ending in 50002500.jpg after the separator. The file content goes in form field
        // image, typed image/png.
        val photo = MultipartBody.Part.createFormData("image", fileName, RequestBody.create(MediaType.parse("image/png"), upFile))
        // sort travels as its own text/plain part, so sort 2 is sent as the string "2".
        val params = HashMap<String, RequestBody>().apply {
            put("sort", RequestBody.create(MediaType.parse("text/plain"), sort.toString()))
        }
        return request.uploadCommunityImage(params, photo)
    }

}

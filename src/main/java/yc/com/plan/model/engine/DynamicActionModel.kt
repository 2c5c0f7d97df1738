/*
 * Performs actions on a community dynamic: a thumb-up, a reward with a score and reason, and an
 * image upload. For the upload, the multipart body is built here before it reaches
 * request.uploadCommunityImage.
 */
package yc.com.plan.model.engine

import app.core.common.net.base.model.BaseModel
import app.config.ApiConfig
import io.reactivex.Flowable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.rthttplibrary.bean.ResultInfo

class DynamicActionModel : BaseModel() {

    //    点赞
    fun dynamicPraise(communityId: Int?, userId: Int?): Flowable<ResultInfo<String>> {
        return request.thumbUpCommunity(communityId, userId)
    }

    //    打赏
    fun dynamicReward(communityId: Int?, score: Int, reason: String?): Flowable<ResultInfo<String>> {
        return request.rewardCommunity(communityId, score, reason)
    }

    //  上传图片
    fun uploadImg(sort: Int, upFile: File): Flowable<ResultInfo<DynamicUploadInfo>> {
        val baseUrl = ApiConfig.instance.baseUrl
        // The part's file name joins baseUrl, File.separator, the current millis and a random int
        // from 0 to 9999 with no gaps, then adds .jpg. For example, baseUrl B, millis 42 and
        // random 0.5 give B/425000.jpg.
        val imageUrl = baseUrl + File.separator + System.currentTimeMillis() + (Math.random() * 10000).toInt() + ".jpg"
        val requestFile = RequestBody.create(MediaType.parse("image/png"), upFile)
        var photo: MultipartBody.Part = (MultipartBody.Part.createFormData("image", imageUrl, requestFile))
        // sort travels in its own text/plain part, keyed "sort" in the map, next to the image
        // part.
        val map = hashMapOf(
                "sort" to RequestBody.create(MediaType.parse("text/plain"), sort.toString())
        )

        return request.uploadCommunityImage(map, photo)
    }
}

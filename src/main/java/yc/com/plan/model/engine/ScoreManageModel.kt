/*
 * Groups the score-management calls on the inherited request: department and user lookups, label
 * lookup by type, two kinds of score submission, and an image upload. Each method only shapes its
 * arguments and returns the request's Flowable. uploadImg builds its multipart body the same way
 * as PublishDynamicModel's, with a generated file name and a sort part.
 */
package yc.com.plan.model.engine

import io.reactivex.Flowable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.config.ApiConfig
import app.core.common.net.base.model.BaseModel
import yc.com.plan.model.bean.AchievementIndexInfo
import yc.com.plan.model.bean.DepartmentInfoWrapper
import yc.com.plan.model.bean.DynamicUploadInfo
import yc.com.rthttplibrary.bean.ResultInfo
import java.io.File

class ScoreManageModel : BaseModel() {

    fun getDeptIndex(deptId: Int?): Flowable<ResultInfo<DepartmentInfoWrapper>> {
        return request.getDeptIndex(deptId)
    }

    fun uploadImg(sort: Int, upFile: File): Flowable<ResultInfo<DynamicUploadInfo>> {
        // Random file name below the base path
        val fileName = "${ApiConfig.instance.baseUrl}${File.separator}${System.currentTimeMillis()}${(Math.random() * 10000).toInt()}.jpg"
        // Example: a time of 5000 ms and a random of 0.25 make 2500, so the name ends in
        // 50002500.jpg after the separator. The content goes in field image, typed image/png.
        val photo = MultipartBody.Part.createFormData("image", fileName, RequestBody.create(MediaType.parse("image/png"), upFile))
        val params = HashMap<String, RequestBody>().apply {
            put("sort", RequestBody.create(MediaType.parse("text/plain"), sort.toString()))
        }
        return request.uploadCommunityImage(params, photo)
    }

    /**
     * labelId and name may both be null and are forwarded unchanged, like deptId above.
     */
    fun getIndexUser(labelId: Int?, name: String?): Flowable<ResultInfo<DepartmentInfoWrapper>> {
        return request.getScoreIndexUser(labelId, name)
    }

    fun getIndexDetailInfo(typeId: Int): Flowable<ResultInfo<List<AchievementIndexInfo>>> {
        return request.getScoreLabels(typeId)
    }

    /**
     * attainment is sent as a string, while label stays an Int.
     */
    fun achievementMark(userId: String, label: Int, attainment: String): Flowable<ResultInfo<String>> {
        return request.submitScore(userId, label, attainment)
    }

    /**
     * type is a Float while score is an Int. reason and image are optional and sent as given.
     */
    fun manifestationMark(userId: String, label: Int, type: Float, score: Int, reason: String?, image: String?): Flowable<ResultInfo<String>> {
        return request.submitOtherScore(userId, label, type, score, reason, image)
    }

}

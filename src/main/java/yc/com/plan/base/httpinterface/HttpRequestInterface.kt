/*
 * Declares the app's server API as Retrofit annotations: every call is a POST to the relative path
 * given in @POST, and each method returns an RxJava Flowable of the parsed ResultInfo envelope
 * around a bean type or a plain String. Calls with arguments are form-encoded, so each @Field
 * parameter becomes one name=value pair, while uploadPic is multipart. The calls without
 * parameters carry no @FormUrlEncoded because Retrofit rejects a form-encoded method that has no
 * fields. With Retrofit's RxJava adapter the request is sent when the Flowable is subscribed, not
 * when the method is called.
 */
package yc.com.plan.base.httpinterface

import io.reactivex.Flowable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

import yc.com.plan.model.bean.ChangSignInfo
import yc.com.plan.model.bean.CommentDetailInfo
import yc.com.plan.model.bean.CommentIndexInfo
import yc.com.plan.model.bean.CommentInfo
import yc.com.plan.model.bean.ExamReportInfoWrapper
import yc.com.plan.model.bean.ExamResultInfo
import yc.com.plan.model.bean.ExampleInfoWrapper
import yc.com.plan.model.bean.ExperienceRecordInfo
import yc.com.plan.model.bean.HistoryRecordInfo
import yc.com.plan.model.bean.ImageCreateBean
import yc.com.plan.model.bean.IndexInfo
import yc.com.plan.model.bean.ProgressTaskInfo
import yc.com.plan.model.bean.RankInfoWrapper
import yc.com.plan.model.bean.SearchHot
import yc.com.plan.model.bean.SearchInfo
import yc.com.plan.model.bean.SectionInfo
import yc.com.plan.model.bean.StudyCategoryInfoWrapper
import yc.com.plan.model.bean.StudyCycleInfo
import yc.com.plan.model.bean.StudyDetailInfo
import yc.com.plan.model.bean.StudyInfo
import yc.com.plan.model.bean.UserInfo
import yc.com.plan.model.bean.UserLevelInfo
import yc.com.plan.model.bean.UserSignInfo
import yc.com.plan.model.bean.VersionInfo
import yc.com.rthttplibrary.bean.ResultInfo

interface HttpRequestInterface {

    /**
     * 修改昵称
     */
    @FormUrlEncoded
    @POST("user/nickname")
    fun changNickName(@Field("nickname") nickname: String): Flowable<ResultInfo<ChangSignInfo>>

    /**
     * 补充签名
     */
    @FormUrlEncoded
    @POST("user/signature")
    fun changSign(@Field("signature") signature: String): Flowable<ResultInfo<ChangSignInfo>>

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("user/changePwd")
    fun changePwd(@Field("type") type: Int?, @Field("code") code: String, @Field("password") password: String): Flowable<ResultInfo<ChangSignInfo>>

    /**
     * 收藏课程
     */
    @FormUrlEncoded
    @POST("course/collect")
    fun collect(@Field("cid") cid: String, @Field("sid") sid: String): Flowable<ResultInfo<String>>

    /**
     * 收藏分组
     */
    @FormUrlEncoded
    @POST("user/collectGroup")
    fun collectGroup(@Field("uid") uid: String): Flowable<ResultInfo<List<StudyInfo>>>

    /**
     * 收藏课程
     */
    @FormUrlEncoded
    @POST("user/collectSection")
    fun collectSection(@Field("uid") uid: String): Flowable<ResultInfo<List<SectionInfo>>>

    /**
     * 评论
     */
    @FormUrlEncoded
    @POST("comment/comment")
    fun comment(@Field("sid") sid: Int, @Field("uid") uid: String, @Field("comment") comment: String, @Field("comment_id") comment_id: Int?): Flowable<ResultInfo<CommentInfo>>

    /**
     * 评论列表
     */
    @FormUrlEncoded
    @POST("comment/detail")
    fun commentDetail(@Field("uid") uid: String, @Field("order") order: String, @Field("comment_id") comment_id: String): Flowable<ResultInfo<CommentDetailInfo>>

    /**
     * 评论列表
     */
    @FormUrlEncoded
    @POST("comment/index")
    fun commentIndex(@Field("sid") sid: Int, @Field("uid") uid: String, @Field("order") order: String, @Field("page") page: Int): Flowable<ResultInfo<CommentIndexInfo>>

    /**
     * 评论点赞
     */
    @FormUrlEncoded
    @POST("comment/thumbUp")
    fun commentUp(@Field("uid") uid: String, @Field("comment_id") comment_id: Int): Flowable<ResultInfo<String>>

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("comment/delete")
    fun delete(@Field("uid") uid: String, @Field("comment_id") comment_id: Int): Flowable<ResultInfo<String>>

    /**
     * 删除历史纪录
     */
    @FormUrlEncoded
    @POST("user/delHistory")
    fun deleteHistoryRecord(@Field("id") id: String): Flowable<ResultInfo<String>>

    /**
     * 时长
     */
    @FormUrlEncoded
    @POST("user/duration")
    fun duration(@Field("nickname") nickname: String): Flowable<ResultInfo<ChangSignInfo>>

    /**
     * 根据手机号找回密码
     */
    @FormUrlEncoded
    @POST("user/findPwd")
    fun findPwd(@Field("mobile") mobile: String, @Field("code") code: String, @Field("type") type: Int?, @Field("password") password: String): Flowable<ResultInfo<ChangSignInfo>>

    /**
     * 经验值获得纪录
     */
    @FormUrlEncoded
    @POST("user/coinLog")
    fun getCoinRecord(@Field("uid") uid: String): Flowable<ResultInfo<List<ExperienceRecordInfo>>>

    /**
     * 考试详情
     */
    @FormUrlEncoded
    @POST("study/results")
    fun getExamDetail(@Field("sid") sid: String): Flowable<ResultInfo<ExamReportInfoWrapper>>

    /**
     * 考试详情
     */
    @FormUrlEncoded
    @POST("study/test")
    fun getExamInfo(@Field("sid") sid: String): Flowable<ResultInfo<ExampleInfoWrapper>>

    /**
     * 经验值获得纪录
     */
    @FormUrlEncoded
    @POST("user/experience")
    fun getExperienceRecord(@Field("type") type: Int?): Flowable<ResultInfo<List<ExperienceRecordInfo>>>

    /**
     * 获取历史纪录
     */
    @FormUrlEncoded
    @POST("user/history")
    fun getHistoryRecordList(@Field("page") page: Int): Flowable<ResultInfo<List<HistoryRecordInfo>>>

    /**
     * 获得首页内容
     */
    @POST("index/index")
    fun getIndexInfo(): Flowable<ResultInfo<IndexInfo>>

    /**
     * 获取等级详情
     */
    @FormUrlEncoded
    @POST("user/myLevel")
    fun getLevelDetail(@Field("uid") uid: String): Flowable<ResultInfo<UserLevelInfo>>

    /**
     * 精选课程更多
     */
    @FormUrlEncoded
    @POST("index/more")
    fun getMoreCourseInfo(@Field("type") type: String, @Field("page") page: Int): Flowable<ResultInfo<List<SectionInfo>>>

    /**
     * 获取排行信息
     */
    @FormUrlEncoded
    @POST("ranking/index")
    fun getRankingListInfo(@Field("type") type: Int?): Flowable<ResultInfo<RankInfoWrapper>>

    /**
     * 获得搜索
     */
    @POST("index/hotKey")
    fun getSearchHotList(): Flowable<ResultInfo<SearchHot>>

    /**
     * 获取学习分类等数据
     */
    @POST("study/index")
    fun getStudyCategory(): Flowable<ResultInfo<StudyCategoryInfoWrapper>>

    /**
     * 课程进度
     */
    @FormUrlEncoded
    @POST("study/info")
    fun getStudyCycleInfo(@Field("cid") cid: String): Flowable<ResultInfo<StudyCycleInfo>>

    /**
     * 获得分类数据
     */
    @FormUrlEncoded
    @POST("study/getCateData")
    fun getStudyInfosByCate(@Field("cate_id") cate_id: String, @Field("page") page: Int, @Field("pageSize") pageSize: Int): Flowable<ResultInfo<List<StudyInfo>>>

    /**
     * 课程进度
     */
    @FormUrlEncoded
    @POST("study/progress")
    fun getStudyProgress(@Field("cid") cid: String): Flowable<ResultInfo<StudyCycleInfo>>

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("user/index")
    fun getUserInfo(@Field("uid") uid: String): Flowable<ResultInfo<UserInfo>>

    /**
     * 获取版本号
     */
    @POST("common/version")
    fun getVersionInfo(): Flowable<ResultInfo<VersionInfo>>

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("common/login")
    fun login(@Field("mobile") mobile: String, @Field("password") password: String,
              @Field("isaddcommon") isaddcommon: Boolean): Flowable<ResultInfo<UserInfo>>

    /**
     * 计划
     */
    @FormUrlEncoded
    @POST("user/progress")
    fun plan(@Field("uid") uid: String): Flowable<ResultInfo<List<StudyInfo>>>

    /**
     * 学习进度
     * view_time 存储时间 full_time 总时长 progress 进度
     */
    @FormUrlEncoded
    @POST("course/progress")
    fun progress(@Field("cid") cid: Int?, @Field("sid") sid: Int?,
                 @Field("uid") uid: String, @Field("progress") progress: Long?,
                 @Field("view_time") viewTime: Long?, @Field("full_time") fullTime: Long?): Flowable<ResultInfo<ProgressTaskInfo>>

    /**
     * 搜索
     */
    @FormUrlEncoded
    @POST("index/search")
    fun searchCourse(@Field("keyword") keyword: String, @Field("page") page: Int, @Field("pageSize") pageSize: Int): Flowable<ResultInfo<SearchInfo>>

    /**
     * 课程小节数据
     */
    @FormUrlEncoded
    @POST("course/section")
    fun section(@Field("sid") sid: Int?): Flowable<ResultInfo<StudyDetailInfo>>

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("user/sendSms")
    fun sendSms(@Field("mobile") mobile: String, @Field("type") type: Int?, @Field("uid") uid: String): Flowable<ResultInfo<ChangSignInfo>>

    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("user/signin")
    fun sign(@Field("uid") uid: String): Flowable<ResultInfo<UserSignInfo>>

    /**
     * 提交试卷
     */
    @FormUrlEncoded
    @POST("study/check")
    fun submitExam(@Field("sid") sid: String, @Field("options") options: String): Flowable<ResultInfo<ExamResultInfo>>

    /**
     * 上传图片
     */
    @Multipart
    @POST("user/avatar")
    fun uploadPic(@PartMap requestMap: Map<String, @JvmSuppressWildcards RequestBody>?, @Part upFile: MultipartBody.Part): Flowable<ResultInfo<ImageCreateBean>>

    /**
     * 我的评论
     */
    @FormUrlEncoded
    @POST("user/comment")
    fun userComment(@Field("page") page: Int, @Field("uid") uid: String): Flowable<ResultInfo<List<CommentInfo>>>

    /**
     * 我的回复
     */
    @FormUrlEncoded
    @POST("user/reply")
    fun userReply(@Field("page") page: Int, @Field("uid") uid: String): Flowable<ResultInfo<List<CommentInfo>>>
}

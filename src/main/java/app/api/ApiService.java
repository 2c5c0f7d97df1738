/*
 * Declares the app's HTTP API as a Retrofit interface. Each method describes one POST request, and
 * Retrofit generates the code that builds and sends it. Most methods are form-encoded, so each
 * @Field becomes a name=value pair in the request body; the avatar and community image uploads use
 * multipart bodies instead. Every method returns a Flowable of ResultInfo wrapping the response
 * type, which needs an RxJava 2 call adapter and a body converter registered on the Retrofit
 * instance. The paths have no leading slash, so Retrofit appends them to the base URL's path
 * rather than replacing that path.
 */
package app.api;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import yc.com.plan.model.bean.AchievementIndexInfo;
import yc.com.plan.model.bean.ChangSignInfo;
import yc.com.plan.model.bean.CommentDetailInfo;
import yc.com.plan.model.bean.CommentIndexInfo;
import yc.com.plan.model.bean.CommentInfo;
import yc.com.plan.model.bean.CommunityMainInfo;
import yc.com.plan.model.bean.DepartmentInfoWrapper;
import yc.com.plan.model.bean.DynamicCateInfo;
import yc.com.plan.model.bean.DynamicCommentInfo;
import yc.com.plan.model.bean.DynamicDetailInfo;
import yc.com.plan.model.bean.DynamicInfo;
import yc.com.plan.model.bean.DynamicUploadInfo;
import yc.com.plan.model.bean.ExamReportInfoWrapper;
import yc.com.plan.model.bean.ExamResultInfo;
import yc.com.plan.model.bean.ExampleInfoWrapper;
import yc.com.plan.model.bean.ExchangeRecordInfo;
import yc.com.plan.model.bean.ExperienceRecordInfo;
import yc.com.plan.model.bean.GoodsInfo;
import yc.com.plan.model.bean.HistoryRecordInfo;
import yc.com.plan.model.bean.ImageCreateBean;
import yc.com.plan.model.bean.IndexInfo;
import yc.com.plan.model.bean.InformationInfo;
import yc.com.plan.model.bean.InformationInfoWrapper;
import yc.com.plan.model.bean.IntegralDetailInfoWrapper;
import yc.com.plan.model.bean.IntegralInfo;
import yc.com.plan.model.bean.IntegralInfoWrapper;
import yc.com.plan.model.bean.IntegralMainInfo;
import yc.com.plan.model.bean.MessageCount;
import yc.com.plan.model.bean.MessageInfo;
import yc.com.plan.model.bean.MessageInfoWrapper;
import yc.com.plan.model.bean.ModuleMainInfo;
import yc.com.plan.model.bean.PersonDynamicInfo;
import yc.com.plan.model.bean.PersonalEvaluateInfo;
import yc.com.plan.model.bean.PersonalTalentInfo;
import yc.com.plan.model.bean.ProgressTaskInfo;
import yc.com.plan.model.bean.RankInfoWrapper;
import yc.com.plan.model.bean.ReplyInfoWrapper;
import yc.com.plan.model.bean.SearchHot;
import yc.com.plan.model.bean.SearchInfo;
import yc.com.plan.model.bean.SectionInfo;
import yc.com.plan.model.bean.ShopIndexInfo;
import yc.com.plan.model.bean.StudyCategoryInfoWrapper;
import yc.com.plan.model.bean.StudyCourseInfo;
import yc.com.plan.model.bean.StudyCycleInfo;
import yc.com.plan.model.bean.StudyDetailInfo;
import yc.com.plan.model.bean.StudyInfo;
import yc.com.plan.model.bean.SubscriptionInfo;
import yc.com.plan.model.bean.UserInfo;
import yc.com.plan.model.bean.UserLevelInfo;
import yc.com.plan.model.bean.UserSignInfo;
import yc.com.plan.model.bean.VersionInfo;
import yc.com.rthttplibrary.bean.ResultInfo;

public interface ApiService {

    /**
     * Sends mobile, password and isaddcommon as form fields. The boolean is converted to its
     * string form, so the body carries the literal text true or false. Because it is a primitive
     * it is always present. A null mobile or password String, by contrast, makes Retrofit leave
     * that field out of the body entirely. The response is a UserInfo, the same type that
     * getUserInfo and getSignInUser return, so all three can feed the same user model.
     */
    @POST("common/login")
    @FormUrlEncoded
    Flowable<ResultInfo<UserInfo>> login(@Field("mobile") String mobile, @Field("password") String password,@Field("isaddcommon")boolean isaddcommon);
    /**
     * 找回密码
     *
     * @param mobile 手机号
     * @param code   验证码
     * @param type   类型
     * @param user   新密码
     * @return .
     */
    @POST("user/findPwd")
    @FormUrlEncoded
    Flowable<ResultInfo<ChangSignInfo>> resetPassword(
            @Field("mobile") String mobile, @Field("code") String code,
            @Field("type") Integer type, @Field("password") String user);
    /**
     * 验证码
     * @param mobile
     * @param type
     * @param uid
     * @return
     */
    @POST("user/sendSms")
    @FormUrlEncoded
    Flowable<ResultInfo<ChangSignInfo>> sendSms(
            @Field("mobile") String mobile, @Field("type") Integer type,
            @Field("uid") String uid);

    @POST("index/hotKey")
    Flowable<ResultInfo<SearchHot>> getHotKeys();

    /**
     * 搜索
     *
     * @param keyword  关键字
     * @param page     页码
     * @param pagesize 分页大小
     * @return .
     */
    @POST("index/search")
    @FormUrlEncoded
    Flowable<ResultInfo<SearchInfo>> searchContent(@Field("keyword") String keyword,
                                              @Field("page") int page,
                                              @Field("pageSize") int pagesize
    );

    /**
     * 用户信息
     *
     * @param uid user_id
     * @return .
     */
    @POST("user/index")
    @FormUrlEncoded
    Flowable<ResultInfo<UserInfo>> getUserInfo(@Field("uid") String uid);
    /**
     * 用户信息,签到
     *
     * @param uid user_id
     * @return .
     */
    @POST("v3.index/signin")
    @FormUrlEncoded
    Flowable<ResultInfo<UserInfo>> getSignInUser(@Field("uid") String uid);

    // 用户签到
    @POST("user/signin")
    @FormUrlEncoded
    Flowable<ResultInfo<UserSignInfo>> signIn(@Field("uid") String uid);

    // 新首页
    @POST("v3.index/newIndex")
    @FormUrlEncoded
    Flowable<ResultInfo<IndexInfo>> getNewIndex(@Field("uid") String uid);

    /**
     * 修改用户昵称
     *
     * @param nickname 昵称
     * @return .
     */
    @POST("user/nickname")
    @FormUrlEncoded
    Flowable<ResultInfo<ChangSignInfo>> updateNickname(@Field("nickname") String nickname
    );

    /**
     * 修改用户签名
     *
     * @param signature 签名
     * @return .
     */
    @POST("user/signature")
    @FormUrlEncoded
    Flowable<ResultInfo<ChangSignInfo>> updateSignature(
            @Field("signature") String signature
    );

    /**
     * 修改用户头像
     *
     * @param map .
     * @param file .
     * @return .
     */
    @Multipart
    @POST("user/avatar")
    Flowable<ResultInfo<ImageCreateBean>> uploadAvatar(
            @PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file
    );

    /**
     * 获取用户等级信息
     *
     * @param uid .
     * @return .
     */
    @POST("user/myLevel")
    @FormUrlEncoded
    Flowable<ResultInfo<UserLevelInfo>> getUserLevel(@Field("uid") String uid);

    /**
     * Posts only the uid and returns a list of ExperienceRecordInfo. That is the same element type
     * getExperienceRecords returns from user/experience, so records from either endpoint can be
     * handled by the same code. The uid is a String, and if it is null Retrofit drops the field,
     * leaving the form body empty.
     */
    @POST("user/coinLog")
    @FormUrlEncoded
    Flowable<ResultInfo<List<ExperienceRecordInfo>>> getCoinLog(
            @Field("uid") String uid);

    // 我的进度
    @POST("user/progress")
    @FormUrlEncoded
    Flowable<ResultInfo<List<StudyInfo>>> getProgress(@Field("uid") String uid);

    /**
     * Returns sections as SectionInfo items. That element type is also used by
     * getCollectedSections, getPrivateSections and getMoreSections, so one list of SectionInfo can
     * display the result of any of them. buySection posts to the same user/ path prefix with the
     * same uid field, plus an Integer sid.
     */
    @POST("user/bought")
    @FormUrlEncoded
    Flowable<ResultInfo<List<SectionInfo>>> getBoughtSections(@Field("uid") String uid);

    // 我的收藏-课程
    @POST("user/collectSection")
    @FormUrlEncoded
    Flowable<ResultInfo<List<SectionInfo>>> getCollectedSections(
            @Field("uid") String uid);

    // 我的收藏-学习小组
    @POST("user/collectGroup")
    @FormUrlEncoded
    Flowable<ResultInfo<List<StudyInfo>>> getCollectedGroups(@Field("uid") String uid);

    // 我的收藏-商品
    @POST("user/collectGoods")
    @FormUrlEncoded
    Flowable<ResultInfo<List<GoodsInfo>>> getCollectedGoods(@Field("uid") String uid
    );

    /**
     * 个人订阅列表
     *
     * @param page 页码
     * @return .
     */
    @POST("v3.user/subscribe")
    @FormUrlEncoded
    Flowable<ResultInfo<List<SubscriptionInfo>>> getSubscriptions(
            @Field("page") int page);

    /**
     * 个人收藏-动态区域
     *
     * @param page 页码
     * @return .
     */
    @POST("v3.user/collectActive")
    @FormUrlEncoded
    Flowable<ResultInfo<List<DynamicInfo>>> getCollectedActives(@Field("page") int page);

    // 我发布的动态
    @POST("v3.user/myActive")
    @FormUrlEncoded
    Flowable<ResultInfo<List<DynamicInfo>>> getMyActives(@Field("page") int page);

    /**
     * 个人评价
     *
     * @param uid      uid
     * @param cateType 类型
     * @return .
     */
    @POST("personal/evaluate")
    @FormUrlEncoded
    Flowable<ResultInfo<List<PersonalEvaluateInfo>>> getPersonalEvaluations(
            @Field("uid") String uid, @Field("key") String cateType);


    /**
     * 个人历史记录
     *
     * @param page 页码
     * @return .
     */
    @POST("user/history")
    @FormUrlEncoded
    Flowable<ResultInfo<List<HistoryRecordInfo>>> getHistory(@Field("page") int page);

    // 删除历史记录
    @POST("user/delHistory")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> deleteHistory(@Field("id") String id);

    // 兑换记录
    @POST("user/experience")
    @FormUrlEncoded
    Flowable<ResultInfo<List<ExperienceRecordInfo>>> getExperienceRecords(
            @Field("type") Integer type);

    // 首页查询
    @POST("index/index")
    @FormUrlEncoded
    Flowable<ResultInfo<StudyCourseInfo>> getStudyIndex(@Field("uid") String uid);

    // 学习课程
    @POST("v3.study/study")
    @FormUrlEncoded
    Flowable<ResultInfo<StudyCourseInfo>> getStudyCourse(@Field("uid") String uid);

    /**
     * Posts the uid to study/indexcate and gets back a list of StudyInfo. getStudyCategories,
     * which posts to study/index, sends no fields at all and returns a single
     * StudyCategoryInfoWrapper. The two differ in path, body and response shape, so swapping one
     * call for the other also means changing the code that reads the result.
     */
    @POST("study/indexcate")
    @FormUrlEncoded
    Flowable<ResultInfo<List<StudyInfo>>> getStudyIndexCategories(
            @Field("uid") String uid);

    // 学习中心
    @POST("study/index")
    Flowable<ResultInfo<StudyCategoryInfoWrapper>> getStudyCategories();

    // 测试题首页
    @POST("study/test")
    @FormUrlEncoded
    Flowable<ResultInfo<ExampleInfoWrapper>> getStudyTest(
            @Field("sid") String sid);

    // 学习测试结果
    @POST("study/results")
    @FormUrlEncoded
    Flowable<ResultInfo<ExamReportInfoWrapper>> getExamResults(@Field("sid") String sid);

    // 上传回答
    @POST("study/check")
    @FormUrlEncoded
    Flowable<ResultInfo<ExamResultInfo>> checkExam(
            @Field("sid") String sid, @Field("options") String options);

    // 弹出框信息
    @POST("study/info")
    @FormUrlEncoded
    Flowable<ResultInfo<StudyCycleInfo>> getStudyInfo(
            @Field("cid") String cid);

    /**
     * 点击 分类  学习小组
     *
     * @param cateId   栏目Id
     * @param page     .
     * @param pagesize .
     * @return .
     */
    @POST("study/getCateData")
    @FormUrlEncoded
    Flowable<ResultInfo<List<StudyInfo>>> getCategoryData(@Field("cate_id") String cateId,
                                                             @Field("page") int page,
                                                             @Field("pageSize") int pagesize
    );

    // 学习计划进度
    @POST("study/progress")
    @FormUrlEncoded
    Flowable<ResultInfo<StudyCycleInfo>> getStudyProgress(
            @Field("cid") String cid);

    // 添加收藏与取消收藏
    @POST("course/collect")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> collectCourse(
            @Field("cid") String cid, @Field("sid") String sid);

    // 购买栏目
    @POST("user/buySection")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> buySection(
            @Field("sid") Integer sid, @Field("uid") String uid);

    // 栏目详情
    @POST("course/section")
    @FormUrlEncoded
    Flowable<ResultInfo<StudyDetailInfo>> getSectionDetail(
            @Field("sid") Integer sid);

    // 学习进度
    @POST("course/progress")
    @FormUrlEncoded
    Flowable<ResultInfo<ProgressTaskInfo>> updateCourseProgress(
            @Field("cid") Integer cid, @Field("sid") Integer sid,
            @Field("uid") String uid, @Field("progress") Long progress,
            @Field("view_time") Long viewTime,
            @Field("full_time") Long fullTime);

    // 关注的问题
    @POST("user/privateSec")
    Flowable<ResultInfo<List<SectionInfo>>> getPrivateSections();

    // 更多栏目
    @POST("index/more")
    @FormUrlEncoded
    Flowable<ResultInfo<List<SectionInfo>>> getMoreSections(
            @Field("type") String type, @Field("page") int page);

    // 积分首页
    @POST("v3.score/index")
    @FormUrlEncoded
    Flowable<ResultInfo<IntegralMainInfo>> getScoreIndex(@Field("uid") String uid);

    // 获取当月成就目录
    @POST("v3.score/label")
    @FormUrlEncoded
    Flowable<ResultInfo<List<AchievementIndexInfo>>> getScoreLabels(@Field("depid") int depid);

    // 个人积分累计
    @POST("v3.score/deptindex")
    @FormUrlEncoded
    Flowable<ResultInfo<DepartmentInfoWrapper>> getDeptIndex(@Field("depid") Integer depid);

    // 科室积分累计（某次查询的累计积分）
    @POST("v3.score/deptlist")
    @FormUrlEncoded
    Flowable<ResultInfo<List<IntegralInfo>>> getDeptIntegralList(@Field("depid") int depid,
                                                                    @Field("date") String date);


    //新的科室积分月累计  参数年   月
    @POST("v3.score/departMonthList")
    @FormUrlEncoded
    Flowable<ResultInfo<IntegralInfoWrapper>> getDeptMonthlyList(@Field("month") int month, @Field("year") int year);

    // 积分明细
    @POST("v3.score/detail")
    @FormUrlEncoded
    Flowable<ResultInfo<List<IntegralDetailInfoWrapper>>> getScoreDetail(
            @Field("sdate") String sdate, @Field("edate") String edate);

    // 积分记录
    @POST("v3.score/scoreLog")
    @FormUrlEncoded
    Flowable<ResultInfo<List<IntegralDetailInfoWrapper>>> getScoreLog(
            @Field("sdate") String sdate, @Field("edate") String edate);

    // 资讯发布列表
    @POST("v3.news/index")
    @FormUrlEncoded
    Flowable<ResultInfo<InformationInfoWrapper>> getNewsIndex(@Field("page") int page);

    // 活动动态列表
    @POST("v3.community/index")
    @FormUrlEncoded
    Flowable<ResultInfo<CommunityMainInfo>> getCommunityIndex(@Field("sortType") String sortType,
                                                                 @Field("page") int page);

    // 活动动态模块
    @POST("v3.community/forumIndex")
    @FormUrlEncoded
    Flowable<ResultInfo<ModuleMainInfo>> getForumIndex(@Field("forum_id") Integer forum_id,
                                                          @Field("sortType") String sortType,
                                                          @Field("page") int page);

    @POST("v3.community/detail")
    @FormUrlEncoded
    Flowable<ResultInfo<DynamicDetailInfo>> getCommunityDetail(@Field("community_id") Integer community_id,
                                                                  @Field("level") Integer level,
                                                                  @Field("sortType") String sortType,
                                                                  @Field("page") int page);

    // 活动动态区域-发表活动动态
    @POST("v3.community/release")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> releaseCommunity(
            @Field("forum_id") Integer forum_id, @Field("content") String content,
            @Field("images") String images,
            @Field("isrsa") boolean isAddRrfix,
            @Field("iszip") boolean isZip);//图片压缩


    // 活动动态区域-图片上传
    @Multipart
    @POST("v3.community/upload")
    Flowable<ResultInfo<DynamicUploadInfo>> uploadCommunityImage(
            @PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);


    // 活动动态区域-获取我发表的动态信息
    @POST("v3.community/info")
    @FormUrlEncoded
    Flowable<ResultInfo<PersonDynamicInfo>> getPersonCommunityInfo(@Field("user_id") int user_id,
                                                                      @Field("page") int page);

    // 活动动态区域-收藏
    @POST("v3.community/collect")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> collectCommunity(@Field("community_id") Integer community_id);

    // 活动动态区域-点赞
    @POST("v3.community/thumbup")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> thumbUpCommunity(@Field("community_id") Integer community_id,
                                                     @Field("comment_id") Integer comment_id);

    // 活动动态区域-订阅
    @POST("v3.community/subscribe")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> subscribeForum(@Field("forum_id") Integer forum_id);

    // 活动动态区域-长按删除
    @POST("v3.user/delActive")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> deleteActive(@Field("id") int id);

    // 修改密码
    @POST("user/changePwd")
    @FormUrlEncoded
    Flowable<ResultInfo<ChangSignInfo>> changePassword(@Field("type") Integer type,
                                                          @Field("code") String code, @Field("password") String password);

    /**
     * 第一次查询默认显示我的科室，
     *
     * @param depid   null查询所有
     * @param keyword .
     * @return .
     */
    @POST("v3.score/indexUser")
    @FormUrlEncoded
    Flowable<ResultInfo<DepartmentInfoWrapper>> getScoreIndexUser(@Field("index_id") Integer depid,
                                                                     @Field("keyword") String keyword);

    // 活动动态区域-模块列表
    @POST("v3.community/forum")
    @FormUrlEncoded
    Flowable<ResultInfo<List<DynamicCateInfo>>> getForums(
            @Field("keyword") String keyword
    );

    // 登记不能积分
    @POST("v3.score/cjscore")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> submitScore(@Field("user_id") String user_id,
                                                @Field("month") int month, @Field("attainment") String attainment);

    // 积分上传个人页
    @POST("v3.score/otherScore")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> submitOtherScore(@Field("user_id") String user_id,
                                                     @Field("gradetype") int gradetype, @Field("score") float score,
                                                     @Field("setstype") int setstype, @Field("reason") String reason,
                                                     @Field("image") String image);

    // 获取用户(个人/科室)某个大类总分(详情)
    @POST("v3.score/userScoreLog")
    @FormUrlEncoded
    Flowable<ResultInfo<List<IntegralDetailInfoWrapper>>> getUserScoreLog(@Field("user_id") Integer user_id,
                                                                             @Field("sdate") String sdate,
                                                                             @Field("edate") String edate);

    // 推送消息.
    // 消息通知
    @POST("v3.user/message")
    @FormUrlEncoded
    Flowable<ResultInfo<MessageInfoWrapper>> getMessages(@Field("uid") String uid);

    /**
     * Uses the same uid field as getMessages just above but returns a MessageCount instead of a
     * MessageInfoWrapper. Counting messages and listing them are therefore two separate requests,
     * and each must be given the uid.
     */
    @POST("v3.user/messageCount")
    @FormUrlEncoded
    Flowable<ResultInfo<MessageCount>> getMessageCount(@Field("uid") String uid);

    /**
     * Fetches one message as a MessageInfo by its id. The id is a boxed Integer, so passing null
     * does not fail locally: Retrofit leaves the id field out and the request goes out with an
     * empty form body.
     */
    @POST("v3.user/view")
    @FormUrlEncoded
    Flowable<ResultInfo<MessageInfo>> getMessageDetail(@Field("id") Integer id);

    // 资讯详情
    @POST("v3.news/detail")
    @FormUrlEncoded
    Flowable<ResultInfo<InformationInfo>> getNewsDetail(@Field("id") Integer id);

    // 资讯点赞
    @POST("v3.news/thumbUp")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> thumbUpNews(@Field("id") Integer id);

    // 资讯评论
    @POST("v3.news/comment")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> postNewsComment(@Field("news_id") Integer news_id,
                                                    @Field("comment_id") Integer comment_id, @Field("comment") String comment);

    // 资讯评论点赞
    @POST("v3.news/thumbUpComment")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> thumbUpNewsComment(@Field("comment_id") Integer comment_id);

    // 排行榜
    @POST("ranking/index")
    @FormUrlEncoded
    Flowable<ResultInfo<RankInfoWrapper>> getRankingIndex(@Field("type") Integer type);

    // 分类列表
    @POST("shop/index")
    @FormUrlEncoded
    Flowable<ResultInfo<ShopIndexInfo>> getShopIndex(@Field("uid") String uid);

    /**
     * The ids value is sent as one form field holding a single string, form-encoded but otherwise
     * as given. A List parameter would instead be expanded by Retrofit into a repeated field per
     * element, as postDynamicComment does with images. How several ids are separated inside this
     * string is therefore up to the caller.
     */
    @POST("shop/collect")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> collectGoods(@Field("ids") String ids);

    /**
     * Looks up one goods item by its id and returns a GoodsInfo, the same type buyGoods returns,
     * so both results can be read with the same model. Here the field is a String named id, unlike
     * shop/collect and shop/delLog, which use the plural name ids.
     */
    @POST("shop/detail")
    @FormUrlEncoded
    Flowable<ResultInfo<GoodsInfo>> getGoodsDetail(@Field("id") String id);

    /**
     * Posts a single id to shop/buy with the same field name and type as getGoodsDetail, so the
     * same id value can be passed to both. The response is typed as GoodsInfo rather than the
     * ResultInfo<String> used by most other write calls here, so callers read the result as a
     * goods model.
     */
    @POST("shop/buy")
    @FormUrlEncoded
    Flowable<ResultInfo<GoodsInfo>> buyGoods(@Field("id") String id);

    /**
     * Sends the ids field as one string, the same shape collectGoods uses, so the same joined
     * value works for either call. With the RxJava 2 adapter, a non-success HTTP status reaches
     * the subscriber as an error signal rather than as a ResultInfo value.
     */
    @POST("shop/delLog")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> deleteShopLog(@Field("ids") String ids);

    /**
     * Filters the exchange history by an Integer status. A null status makes Retrofit omit the
     * field altogether, which differs from sending any number. Unlike most list calls here, the
     * response is one ExchangeRecordInfo rather than a List, so callers read a single object.
     */
    @POST("shop/history")
    @FormUrlEncoded
    Flowable<ResultInfo<ExchangeRecordInfo>> getShopHistory(@Field("status") Integer status
    );

    //获取用户动态评论列表
    @POST("v3.user/comment")
    @FormUrlEncoded
    Flowable<ResultInfo<List<DynamicInfo>>> getUserDynamicComments(@Field("page") int page);

    //获取用户资讯评论列表
    @POST("v3.user/newsComments")
    @FormUrlEncoded
    Flowable<ResultInfo<List<DynamicInfo>>> getNewsComments(@Field("page") int page);

    //赞我的
    @POST("v3.user/thumbme")
    @FormUrlEncoded
    Flowable<ResultInfo<ReplyInfoWrapper>> getThumbsToMe(@Field("page") int page);

    //获取其他用户动态评论列表
    @POST("user/comment")
    @FormUrlEncoded
    Flowable<ResultInfo<List<CommentInfo>>> getUserComments(@Field("page") int page,
                                                               @Field("uid") String uid);

    //@我的
    @POST("v3.user/replyme")
    @FormUrlEncoded
    Flowable<ResultInfo<ReplyInfoWrapper>> getRepliesToMe(@Field("page") int page);

    //获取个人回复列表
    @POST("user/reply")
    @FormUrlEncoded
    Flowable<ResultInfo<List<CommentInfo>>> getUserReplies(@Field("page") int page,
                                                              @Field("uid") String uid);

    //删除评论
    @POST("comment/delete")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> deleteComment(@Field("uid") String uid,
                                                  @Field("comment_id") int comment_id);

    //点赞评论
    @POST("comment/thumbUp")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> thumbUpComment(@Field("uid") String uid,
                                                   @Field("comment_id") int commentId);

    // 添加评论公共评论
    @POST("comment/comment")
    @FormUrlEncoded
    Flowable<ResultInfo<CommentInfo>> postComment(@Field("sid") int sid,
                                                     @Field("uid") String uid, @Field("comment") String comment,
                                                     @Field("comment_id") Integer comment_id);

    // 评论首页
    @POST("comment/index")
    @FormUrlEncoded
    Flowable<ResultInfo<CommentIndexInfo>> getCommentIndex(@Field("sid") int sid,
                                                              @Field("uid") String uid, @Field("order") String order,
                                                              @Field("page") int page);

    // 评论详情
    @POST("comment/detail")
    @FormUrlEncoded
    Flowable<ResultInfo<CommentDetailInfo>> getCommentDetail(@Field("uid") String uid,
                                                                @Field("order") String order,
                                                                @Field("comment_id") String comment_id);

    //发表动态评论
    @POST("v3.community/comment")
    @FormUrlEncoded
    Flowable<ResultInfo<DynamicCommentInfo>> postDynamicComment(
            @Field("community_id") Integer community_id,
            @Field("comment_id") Integer comment_id,
            @Field("forward") int forward,
            @Field("content") String content,
            @Field("images") List<String> images);

    //版本
    @POST("common/version")
    Flowable<ResultInfo<VersionInfo>> getVersion();
    //上报使用时长
    @POST("common/useTime")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> reportUseTime(@Field("uid")String uid);
    /**
     * Sends the id as a primitive int, so the field is always present in the body and cannot be
     * omitted the way a null Integer can; a value of 0 is sent as id=0. The call posts under the
     * same v3.score prefix as submitScore and submitOtherScore.
     */
    @POST("v3.score/revoke")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> revokeScore(@Field("id")int id);

    /**
     * 给动态或者评论打赏
     * @param community_id 动态ID
     * @param amount 打赏数量
     * @param reason 打赏理由
     * @return
     */
    @POST("v3.community/reward")
    @FormUrlEncoded
    Flowable<ResultInfo<String>> rewardCommunity(
                                         @Field("community_id") Integer community_id,
                                         @Field("amount") int amount,
                                         @Field("reason") String reason);

    //获取个人基本信息
    @POST("personal/base")
    @FormUrlEncoded
    Flowable<ResultInfo<PersonalTalentInfo>>getPersonalBase(@Field("uid")String uid);
}

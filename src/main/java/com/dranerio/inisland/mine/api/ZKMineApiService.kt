/*
 * Declares Retrofit suspend endpoints for profile and résumé data, career-card experiences, likes
 * and follows, feedback, WeChat binding, the app version, company team management, job posts and
 * their applications, and saved card cases. Each method maps to one HTTP call whose result comes
 * wrapped in ZKResponse. Several paths are shared by methods that differ only in HTTP verb or
 * parameters. Form POSTs send @Field values, GETs and DELETEs send @Query values, and the PATCH
 * calls carry only a query id.
 */
package com.dranerio.inisland.mine.api

import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.ListResponse
import com.dranerio.common.bean.PostDetailBean
import com.dranerio.common.bean.Province
import com.dranerio.common.bean.SectionBean
import com.dranerio.common.bean.ZKCommonListBean
import com.dranerio.common.bean.ZKMyCircleBean
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.bean.ZkAppVersion
import com.dranerio.common.http.ZKResponse
import com.dranerio.inisland.mine.bean.BaseInfoBean
import com.dranerio.inisland.mine.bean.BindWechat
import com.dranerio.inisland.mine.bean.InteractNewsBean
import com.dranerio.inisland.mine.bean.MyWorkplaceCardBean
import com.dranerio.inisland.mine.bean.PositionSublassBean
import com.dranerio.inisland.mine.bean.PostInteractBean
import com.dranerio.inisland.mine.bean.ZKCardcases
import com.dranerio.inisland.mine.bean.ZKCompanyTeamManageBean
import com.dranerio.inisland.mine.bean.ZKDeleteExperienceBean
import com.dranerio.inisland.mine.bean.ZKExperenceBean
import com.dranerio.inisland.mine.bean.ZKProblemType
import com.dranerio.inisland.mine.bean.ZKSaveCardcases
import com.dranerio.inisland.mine.bean.ZKTeamMenberListBean
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ZKMineApiService {
    /**
     * This shares its path with userInfo. This variant passes uid and token as query parameters,
     * while userInfo sends none.
     */
    @GET("/pinhn-user-api/user/userInfo")
    suspend fun getPersonalInfo(@Query("uid") uid: String,@Query("token")token:String): ZKResponse<ZKUserInfo>
    /**
     * All three query values, page included, are passed as Strings. The result is a common list of
     * CircleBean.DyBean items.
     */
    @GET("/pinhn-moment-api/moments")
    suspend fun userDynamicList(@Query("uid") uid: String,@Query("type")type:String,@Query("page")page:String): ZKResponse<ZKCommonListBean<CircleBean.DyBean>>
    @GET("/pinhn-user-api/user/userInfo")
    suspend fun userInfo(): ZKResponse<ZKUserInfo>

    @GET("/comment-api/news-comment-like")
    suspend fun getNewsList(@Query("type") type: String,@Query("uid")uid: String): ZKResponse<InteractNewsBean>

    @POST("")
    suspend fun subRealName(@Field("idCardNum")idCardNum: String,@Field("name")name: String): ZKResponse<Any>


    @GET("/circle-api/my-circles")
    suspend fun getMyCircle(@Query("uid") uid: String,@Query("page")page:String): ZKResponse<ZKMyCircleBean>

    /**
     * This shares its path with getProblemType, which reads the feedback types with GET. Retrofit
     * leaves out the img field when it is null, so feedback without images sends only type and
     * info.
     */
    @FormUrlEncoded
    @POST("/report-opinion-api/feed")
    suspend fun setFeedback(
        @Field("type") type: String,
        @Field("info") info: String,
        @Field("img") img: String?
    ): ZKResponse<List<Any>>

    @GET("/post-api/job-post/all")
    suspend fun postAll(): ZKResponse<List<SectionBean>>

    /**
     * isLike goes out as an Int, while uid, refId and type are sent as Strings.
     */
    @FormUrlEncoded
    @POST("/pinhn-like-api/like")
    suspend fun like(
        @Field("isLike") isLike: Int,
        @Field("uid") uid: String,
        @Field("refId") refId: String ,
        @Field("type") type: String,
    ): ZKResponse<Any>

    /**
     * All 24 fields are non-null Strings, so every call sends the full set. Each show* flag
     * travels beside the value it is paired with, such as showPhone with phone, showFirm with
     * firmId, and showArea with provinceId and cityId.
     */
    @FormUrlEncoded
    @POST("/pinhn-user-api/user/account/edit-user-info")
    suspend fun setPersonalInfo(@Field("token")token:String, @Field("id")id:String, @Field("showPhone")showPhone:String, @Field("phone")phone:String, @Field("avater")avater:String,
                                @Field("name")name:String, @Field("workStatus")workStatus:String,
                                @Field("sex")sex:String, @Field("introduce")introduce:String,
                                @Field("showIntroduce")showIntroduce:String, @Field("showFirm")showFirm:String, @Field("firmId")firmId:String, @Field("showIndustry")showIndustry:String, @Field("industryId")industryId:String,
                                @Field("showJobPost")showJobPost:String, @Field("jobPostId")jobPostId:String, @Field("showCollege")showCollege:String, @Field("collegeId")collegeId:String,
                                @Field("showMajor")showMajor:String, @Field("majorId")majorId:String, @Field("provinceId")provinceId:String, @Field("cityId")cityId:String,
                                @Field("showArea")showArea:String,@Field("email")email:String
    ): ZKResponse<Any>

    @FormUrlEncoded
    @POST("/pinhn-user-api/user/career-card/personal-advantage")
    suspend fun editMerit(@Field("content")content:String): ZKResponse<Any>

    @GET("/pinhn-user-api/user/resume/base-info")
    suspend fun getBaseInfo(): ZKResponse<BaseInfoBean>

    /**
     * id is nullable, and Retrofit leaves a null field out of the form; every other field is a
     * required String. The parameter deasc fills the form field desc.
     */
    @FormUrlEncoded
    @POST("/pinhn-user-api/user/career-card/work-experience")
    suspend fun experience(@Field("id")id:String?,@Field("token")token:String, @Field("workStatus")workStatus:String, @Field("firmId")firmId:String, @Field("industryId")industryId:String,
                                @Field("jobPostId") jobPostId:String, @Field("startTime") startTime :String, @Field("endTime")endTime :String, @Field("desc")deasc:String, @Field("isHidden")isHidden:String
    ): ZKResponse<ZKExperenceBean>

    /**
     * This is the same GET as ZKJobApiService.getCities and returns the same Province data.
     */
    @GET("/public-api/area/hainan")
    suspend fun getArea(): ZKResponse<Province>

    @FormUrlEncoded
    @POST("/pinhn-user-api/user/career-card/educate")
    suspend fun editEducationExperienceData(
        @FieldMap   map:Map<String, @JvmSuppressWildcards Any?>
    ): ZKResponse<Any>

    @FormUrlEncoded
    @POST("/pinhn-user-api/user/career-card/del-work-experience")
    suspend fun delworkexperience(@Field("id") id:String): ZKResponse<ZKDeleteExperienceBean>
    /**
     * When id is null, Retrofit leaves the field out of the form.
     */
    @FormUrlEncoded
    @POST("/pinhn-user-api/user/career-card/del-educate")
    suspend fun deleteEducationExperience(@Field("id") id:String?): ZKResponse<Any>
    /**
     * Unlike delworkexperience and deleteEducationExperience, which send only id, this deletion
     * also sends the token and an explicit isDel string.
     */
    @FormUrlEncoded
    @POST("/pinhn-user-api/user/career-card/del-project-experience")
    suspend fun delProjectExperience(@Field("token") token:String,@Field("id")id:String,@Field("isDel")isDel:String): ZKResponse<ZKDeleteExperienceBean>

    /**
     * Two overloads share this path. This one sends an id field, while the one below has no id
     * parameter at all, so its form never contains id.
     */
    @FormUrlEncoded
    @POST("/pinhn-user-api/user/career-card/project-experience")
    suspend fun setProjectExperience(@Field("token")token:String,@Field("id")id:String, @Field("projectName")projectName:String,
                                @Field("startTime")startTime:String, @Field("endTime")endTime:String,
                                @Field("desc")desc:String): ZKResponse<ZKExperenceBean>

    @FormUrlEncoded
    @POST("/pinhn-user-api/user/career-card/project-experience")
    suspend fun setProjectExperience(@Field("token")token:String,@Field("projectName")projectName:String,
                                     @Field("startTime")startTime:String, @Field("endTime")endTime:String,
                                     @Field("desc")desc:String): ZKResponse<ZKExperenceBean>

    /**
     * The same MyWorkplaceCardBean type is returned by onGetTalentUserInfo for the user named by
     * uid.
     */
    @GET("/pinhn-user-api/user/resume/detail")
    suspend fun getPersonalResume(): ZKResponse<MyWorkplaceCardBean>

    /**
     * This posts the same four fields as ZKFollowOrFollowerApiService.follow and unfollow. It has
     * no defaults, so the caller must choose status and type, and the response is untyped.
     */
    @FormUrlEncoded
    @POST("/focus-on-api/focus")
    suspend fun setfocus(@Field("status")status:String,@Field("uid")uid:String,@Field("toRefId")toRefId:String,@Field("type")type:String): ZKResponse<Any>

    /**
     * Unbinding and binding share one path and differ by verb. DELETE sends uid as a query, while
     * POST sends code and uid as form fields, and both return BindWechat.
     */
    @DELETE("/life-wechat-api/bind-wechat")
    suspend fun deleteWechat(@Query("uid")uid: String): ZKResponse<BindWechat>
    @FormUrlEncoded
    @POST("/life-wechat-api/bind-wechat")
    suspend fun bindWechat(@Field("code")code: String,@Field("uid")uid: String): ZKResponse<BindWechat>

    @GET("/app-api/androidVersion")
    suspend fun getVersion(): ZKResponse<ZkAppVersion>

    /**
     * If backgroundUrl is null, Retrofit omits it and the form goes out empty.
     */
    @FormUrlEncoded
    @POST("/pinhn-user-api/user/account/up-background")
    suspend fun upBackground(@Field("backgroundUrl") backgroundUrl: String?): ZKResponse<Any>

    /**
     * /firm-api/my-firm is used with four verbs, each keyed by firmId. POST adds a member, DELETE
     * removes one, PUT sets an admin, and GET reads the team management data.
     */
    @POST("/firm-api/my-firm")
    @FormUrlEncoded
    suspend fun addFirmMenber(@Field("firmId") firmId: String, @Field("memberId") memberId: String): ZKResponse<List<Any>>
    @DELETE("/firm-api/my-firm")
    suspend fun deletFirmMenber(@Query("firmId") firmId: String, @Query("memberId") memberId: String): ZKResponse<List<Any>>

    @FormUrlEncoded
    @PUT("/firm-api/my-firm")
    suspend fun setFirmManage(@Field("firmId") firmId: String, @Field("adminId") adminId: String): ZKResponse<List<Any>>
    @GET("/firm-api/my-firm")
    suspend fun getTeamManage(@Query("firmId") firmId: String): ZKResponse<ZKCompanyTeamManageBean>

    /**
     * page may be null. In that case Retrofit sends no page query, and only firmId and pageSize go
     * out.
     */
    @GET("/firm-api/my-firm-member")
    suspend fun getTeamMenberList(@Query("firmId") firmId: String,@Query("page")page: String?,@Query("pageSize") pageSize: String): ZKResponse<ZKTeamMenberListBean>

    /**
     * This call and getMyInteractList page with Int page and perPage. Most other list calls in
     * this interface take these values as Strings.
     */
    @GET("/post-api/firm-job-post/applies")
    suspend fun getMyApplies(
        @Query("page") pageNo: Int,
        @Query("perPage") perPage: Int): ZKResponse<ListResponse<ZKPositionBean>>

    @GET("/post-api/firm-job-post/user-interact-list")
    suspend fun getMyInteractList(
        @Query("page") pageNo: Int,
        @Query("perPage") perPage: Int): ZKResponse<ListResponse<ZKPositionBean>>

    @GET("/report-opinion-api/feed")
    suspend fun  getProblemType(): ZKResponse<List<ZKProblemType>>

    @GET("/post-api/firm-job-post/user-post-list")
    suspend fun getPostList(@Query("status") status: String,@Query("page") page:String): ZKResponse<PositionSublassBean>

    /**
     * getPostInteractList below takes the same isRead, page and perPage strings and returns the
     * same PostInteractBean, differing only by path.
     */
    @GET("/post-api/firm-job-post/user-receive-applies")
    suspend fun getReceivePostList(
        @Query("isRead") isRead: String,
        @Query("page") page: String,
        @Query("perPage") perPage: String
    ): ZKResponse<PostInteractBean>

    @GET("/post-api/firm-job-post/hr-interact-list")
    suspend fun getPostInteractList(@Query("isRead") isRead: String,@Query("page") page: String,@Query("perPage") perPage: String): ZKResponse<PostInteractBean>

    @GET("/post-api/firm-job-post/detail")
    suspend fun onGetJobDetail(
        @Query("id") id: String
    ): ZKResponse<PostDetailBean>
    @GET("/pinhn-user-api/user/resume/user-info")
    suspend fun onGetTalentUserInfo(
        @Query("uid") uid: String
    ): ZKResponse<MyWorkplaceCardBean>
    @HTTP(method = "PATCH", path = "/post-api/firm-job-post/hr-read-apply", hasBody = true)
    suspend fun onHRRead(
        @Query("id") id: String
    ): ZKResponse<Any>

    @HTTP(method = "PATCH", path = "/post-api/firm-job-post/hr-read-communicate", hasBody = true)
    suspend fun onInteractHRRead(
        @Query("id") id: String
    ): ZKResponse<Any>
    @HTTP(method = "PATCH", path = "/post-api/firm-job-post/release", hasBody = true)
    suspend fun creatAgainPost(
        @Query("id") id: String
    ): ZKResponse<Any>
    @HTTP(method = "PATCH", path = "/post-api/firm-job-post/close", hasBody = true)
    suspend fun shutDownPost(
        @Query("id") id: String
    ): ZKResponse<Any>

//用户接口
    @FormUrlEncoded
    @POST("/pinhn-user-api/user/account/usercancel")
    suspend fun cancelAccount(
        @Field("uid") uid: String?
    ): ZKResponse<Any>

    /**
     * POST and DELETE on cardcase add or remove one user by uid, and both return ZKSaveCardcases.
     * The paged list comes from the separate cardcases path.
     */
    @POST("/pinhn-user-api/user/cardcase")
    @FormUrlEncoded
    suspend fun saveCardcases(
        @Field("uid") uid: String
    ): ZKResponse<ZKSaveCardcases>

    @DELETE("/pinhn-user-api/user/cardcase")
    suspend fun deleteCardcases(
        @Query("uid") uid: String
    ): ZKResponse<ZKSaveCardcases>

    @GET("/pinhn-user-api/user/cardcases")
    suspend fun cardcases(
        @Query("page")page: String,@Query("pageSize") pageSize: String
    ): ZKResponse<ZKCardcases>

    /**
     * Every field is a required String, salary bounds included. editPost below sends the same
     * fields plus id to the same path, using PUT.
     */
    @POST("/post-api/firm-job-post")
    @FormUrlEncoded
    suspend fun creatPost(@Field("name")name:String, @Field("jobPostId")jobPostId:String, @Field("jobPostTypeId")jobPostTypeId:String, @Field("experienceType") experienceType:String,
                          @Field("degree")degree:String,@Field("salaryMin")salaryMin:String,@Field("salaryMax")salaryMax:String, @Field("salaryMonth")salaryMonth:String, @Field("desc")desc:String, @Field("cityId")cityId:String,
                          @Field("status")status:String,
    ): ZKResponse<Any>

    @PUT("/post-api/firm-job-post")
    @FormUrlEncoded
    suspend fun editPost(@Field("id")id:String,
                         @Field("name")name:String, @Field("jobPostId")jobPostId:String, @Field("jobPostTypeId")jobPostTypeId:String, @Field("experienceType") experienceType:String,
                          @Field("degree")degree:String,@Field("salaryMin")salaryMin:String,@Field("salaryMax")salaryMax:String, @Field("salaryMonth")salaryMonth:String, @Field("desc")desc:String, @Field("cityId")cityId:String,
                          @Field("status")status:String): ZKResponse<Any>

}

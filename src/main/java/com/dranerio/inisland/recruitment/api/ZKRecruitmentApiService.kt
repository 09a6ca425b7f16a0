/*
 * Declares the recruitment backend's HTTP endpoints as a Retrofit interface. Each suspend function
 * is one request, and its body is parsed into a ZKResponse wrapper around the payload type. Reads
 * send their filters as query parameters on GET. Writes send form-encoded fields on POST or PUT,
 * except for one DELETE and one GET that carries a status. Several paths are shared by more than
 * one function, which differ only in HTTP verb, parameters or the payload type they parse into.
 * The interface keeps no state, so callers may invoke functions in any order from any coroutine.
 */
package com.dranerio.inisland.recruitment.api

import com.dranerio.common.bean.FirmInfoBean
import com.dranerio.common.bean.Province
import com.dranerio.common.bean.SearchCompanyBean
import com.dranerio.common.bean.SectionBean
import com.dranerio.common.bean.ZKCompanyInfoBean
import com.dranerio.common.bean.ZKFansData
import com.dranerio.common.bean.ZKFilePathBean
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.http.ZKResponse
import com.dranerio.inisland.filter.bean.CityAreaBean
import com.dranerio.inisland.recruitment.bean.CompanyHotBean
import com.dranerio.inisland.recruitment.bean.CompanyResultBean
import com.dranerio.inisland.recruitment.bean.FocusCompanyBean
import com.dranerio.inisland.recruitment.bean.JobDetailBean
import com.dranerio.inisland.recruitment.bean.PostTagBean
import com.dranerio.inisland.recruitment.bean.TalentBean
import com.dranerio.inisland.recruitment.bean.TalentDetailBean
import com.dranerio.inisland.recruitment.bean.TalentUserInfo
import com.dranerio.inisland.recruitment.bean.ZKFaceVerifyData
import com.dranerio.inisland.recruitment.bean.ZKIndustryBean
import com.dranerio.inisland.recruitment.bean.ZKMapDistBean
import com.dranerio.inisland.recruitment.bean.ZKMoreCompanyBean
import com.dranerio.inisland.recruitment.bean.ZKPopularPositionBean
import com.dranerio.inisland.recruitment.bean.ZKSalaryReportBean
import com.dranerio.inisland.recruitment.bean.ZKSubLicenseData
import com.dranerio.inisland.recruitment.bean.ZKWorkAroundBean
import com.dranerio.inisland.recruitment.bean.ZkCompanyInfoBean
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ZKRecruitmentApiService {

    /**
     * 获取地区
     */
    @GET("/public-api/area/hainan")
    suspend fun getArea(): ZKResponse<Province>
    /**
     * Hits a sibling path of getArea but parses the result as CityAreaBean rather than Province.
     * Choosing one or the other changes the shape of the data the caller gets back. It takes no
     * parameters.
     */
    @GET("/public-api/area/hainan-all")
    suspend fun getHainanAllArea(): ZKResponse<CityAreaBean>

    /**
     * 行业
     */
    @GET("/public-api/industry-all")
    suspend fun industryAll(): ZKResponse<List<SearchCompanyBean.DataBean>>

    /**
     * 公司行业
     */
    @GET("/public-api/industries/all")
    suspend fun industriesAll(): ZKResponse<List<SearchCompanyBean.DataBean>>

    /**
     * 获取所有职位类型
     */
    @GET("/post-api/job-post/all")
    suspend fun postAll(): ZKResponse<List<SectionBean>>

    /**
     * 获取企业名称联想
     */
    @GET("/firm-api/firm")
    suspend fun searchCompany(@Query("name") uid: String, @Query("page") page: Int): ZKResponse<List<SearchCompanyBean.DataBean>>

    /**
     *提交企业名称
     */
    @POST("")
    suspend fun subCompanyName(@Field("id") id: String, @Field("name") name: String): ZKResponse<SearchCompanyBean.DataBean>

    /**
     *企业入驻
     */
    @FormUrlEncoded
    @POST("/firm-api/firm")
    suspend fun setCreateCompany(@Field("logoUrl") logoUrl: String?, @Field("name") name: String?, @Field("shortName") shortName: String?, @Field("industryId") industryId: String?, @Field("financingType") financingType: String?, @Field("personnelType") personnelType: String?, @Field("provinceId") provinceId: String?,
                                 @Field("cityId") cityId: String?, @Field("detail") detail: String?, @Field("introduce") introduce: String?, @Field("imgList") imgList: String?, @Field("videoUrl") videoUrl: String?, @Field("development") development: String?, @Field("webUrl") webUrl: String?): ZKResponse<CompanyResultBean>

    /**
     *企业编辑
     */
    @FormUrlEncoded
    @PUT("/firm-api/firm")
    suspend fun setEditCompany(@Field("firmId") firmId:String?,@Field("logoUrl") logoUrl: String?, @Field("name") name: String?, @Field("shortName") shortName: String?, @Field("industryId") industryId: String?, @Field("financingType") financingType: String?, @Field("personnelType") personnelType: String?, @Field("provinceId") provinceId: String?,
                                 @Field("cityId") cityId: String?, @Field("detail") detail: String?, @Field("introduce") introduce: String?, @Field("imgList") imgList: String?, @Field("videoUrl") videoUrl: String?, @Field("development") development: String?, @Field("webUrl") webUrl: String?): ZKResponse<List<Any>>


    /**
     *修改企业背景
     */
    @FormUrlEncoded
    @PUT("/firm-api/background-img")
    suspend fun changeBg(@Field("firmId") firmId: String?,@Field("bgUrl") bgUrl: String?): ZKResponse<List<Any>>

    /**
     * 判断是否可以创建企业
     */
    @GET("/firm-api/firm-check")
    suspend fun firmCheck(@Query("firmName") firmName: String): ZKResponse<ZKCompanyInfoBean>

    /**
     * 添加/取消关注
     */
    @FormUrlEncoded
    @POST("/focus-on-api/focus")
    suspend fun addFocus(@Field("status") status: String, @Field("uid") uid: String, @Field("toRefId") toRefId: String?, @Field("type") type: String): ZKResponse<Any>


    /**
     * 获取粉丝列表数据
     */
    @GET("/focus-on-api/focus")
    suspend fun getFansData(@Query("type") type: String,@Query("refType") refType: String, @Query("page") page: Int,@Query("uid") uid: String): ZKResponse<ZKFansData>


    /**
     * 获取企业粉丝列表数据
     */
    @GET("/focus-on-api/firm-fans")
    suspend fun getFirmFansData(@Query("page") page: String, @Query("perPage") perPage: String, @Query("firmId") firmId: String, @Query("uid") uid: String): ZKResponse<ZKFansData>

    /**
     * 获取文件上传路径
     * @param business 业务名称
     * @param num 业务
     * @param lng 1单文件上传，2多文件上传
     */
    @GET("/public-api/file-path")
    suspend fun getFilePath(
        @Query("business") business: String,
        @Query("num") num: String,
        @Query("type") lng: String
    ): ZKResponse<ZKFilePathBean>

    /**
     * 获取当前用户信息
     */
    @GET("/pinhn-user-api/user/userInfo")
    suspend fun userInfo(): ZKResponse<ZKUserInfo>


    /**
     *获取企业信息
     */
    @GET("/firm-api/firm-info")
    suspend  fun firmInfo( @Query("id")id:String?):ZKResponse<ZkCompanyInfoBean>

    /**
     * 发布工作岗位
     */
    @FormUrlEncoded
    @POST("/post-api/firm-job-post")
    suspend  fun creatPost( @Field("name")name:String, @Field("jobPostId")jobPostId:String, @Field("jobPostTypeId")jobPostTypeId:String, @Field("experienceType")experienceType:String, @Field("degree")degree:String,
                            @Field("salaryMin")salaryMin:String, @Field("salaryMax")salaryMax:String, @Field("salaryMonth")salaryMonth:String,  @Field("desc")desc:String,  @Field("cityId")cityId:String,
                            @Field("status")status:String, ):ZKResponse<Any>

    /**
     * 编辑工作岗位
     */
    @FormUrlEncoded
    @PUT("/post-api/firm-job-post")
    suspend  fun editPost(@Field("id")id:String, @Field("name")name:String, @Field("jobPostId")jobPostId:String, @Field("jobPostTypeId")jobPostTypeId:String, @Field("experienceType")experienceType:String, @Field("degree")degree:String,
                          @Field("salaryMin")salaryMin:String, @Field("salaryMax")salaryMax:String, @Field("salaryMonth")salaryMonth:String, @Field("desc")desc:String, @Field("cityId")cityId:String,
                          @Field("status")status:String):ZKResponse<Any>

    /**
     * 获取公司招聘列表数据
     */
    @GET("/post-api/firm-job-post")
    suspend  fun getCompanyJobList(@Query("jobPostId")jobPostId :String,  @Query("cityId")cityId:String, @Query("salary")salary:String, @Query("salaryMin")salaryMin:String, @Query("salaryMax")salaryMax:String, @Query("degree")degree:String,
                                   @Query("experienceType")experienceType:String, @Query("firmIndustryId")firmIndustryId:String, @Query("firmFinancingType")firmFinancingType:String, @Query("firmPersonnelType")firmPersonnelType:String,  @Query("longitude")longitude:String,@Query("latitude")latitude:String,
                                  @Query("firmId")firmId:String,@Query("order")order:String, @Query("page")page:String, @Query("perPage")perPage:String):ZKResponse<ZKWorkAroundBean>


    /**
     * 获取所有地图工作列表
     */
    @GET("/post-api/firm-job-post")
    suspend  fun getMapJob(@Query("name")name :String, @Query("cityId")cityId:String, @Query("salary")salary:String, @Query("salaryMin")salaryMin:String, @Query("salaryMax")salaryMax:String, @Query("degree")degree:String,
                           @Query("experienceType")experienceType:String, @Query("firmIndustryId")firmIndustryId:String, @Query("firmFinancingType")firmFinancingType:String, @Query("firmPersonnelType")firmPersonnelType:String, @Query("longitude")longitude:String,@Query("latitude")latitude:String,
                           @Query("firmId")firmId:String,@Query("order")order:String, @Query("page")page:String):ZKResponse<ZKWorkAroundBean>


    /**
     * 获取地图分布图
     */
    @GET("/public-api/industrial-park")
    suspend  fun getIndustrialPark():ZKResponse<List<ZKMapDistBean>>

    /**
     * 获取产业园分布公司
     */
    @GET("/firm-api/industrial-park-firm")
    suspend  fun getIndustrialParkFirm(@Query("id") id:String, @Query("page") page:String):ZKResponse<List<ZKIndustryBean>>

    /**
     * 查看更多产业园分布公司
     */
    @GET("/firm-api/industrial-many-firm")
    suspend  fun getMoreCompany(@Query("id") id:String, @Query("name") name:String, @Query("cityId") cityId:String, @Query("industryId") industryId:String, @Query("financingId")financingId:String, @Query("personnelId") personnelId:String,@Query("page")page:String):ZKResponse<ZKMoreCompanyBean>

    /**
     * 获取热门职位薪资
     */
    @GET("/post-api/job-post/average-salary/top-ten")
    suspend  fun getHotPositionSalary():ZKResponse<List<ZKPopularPositionBean>>

    /**
     * 获取薪酬报告
     */
    @GET("/post-api/job-post/average-salary/recent-year")
    suspend  fun getSalaryReport(@Query("industryId") industryId:String?,@Query("jobPostId")jobPostId:String?):ZKResponse<List<ZKSalaryReportBean>>

    /**
     * 提交营业执照
     */
    @FormUrlEncoded
    @POST("/pinhn-certify-api/firm-certification")
    suspend fun subLicense(@Field("uid") uid: String, @Field("firmId") firmId: String, @Field("isApplyFirmId") isApplyFirmId: String, @Field("img") filePath: String): ZKResponse<ZKSubLicenseData>

    /**
     * 提交实名认证
     */
    @FormUrlEncoded
    @POST("/pinhn-certify-api/userCertify")
    suspend fun subRealName(@Field("uid") uid: String, @Field("bizCode") bizCode: String, @Field("certNo") idCardNum: String, @Field("certName") name: String): ZKResponse<ZKFaceVerifyData>

    /**
     * 获取人脸识别结果
     */
    @FormUrlEncoded
    @POST("/pinhn-certify-api/certifyResult")
    suspend fun getFaceVerifyResult(@Field("uid") uid: String): ZKResponse<ZKFaceVerifyData>

    /**
     * 获取人才列表
     */
    @GET("/post-api/find-user/list")
    suspend fun onGetTalentList(
        @Query("jobPostId") jobPostId: String,
        @Query("cityId") cityId: String,
        @Query("salary") salary: String,
        @Query("degree") degree: String,
        @Query("experienceType") experienceType: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("orderBy") orderBy: String,
        @Query("page") page: String,
        @Query("pageCount") pageCount: String
    ): ZKResponse<TalentBean>

    /**
     * 搜索人才
     */
    @GET("/post-api/find-user/search")
    suspend fun onSearchTalent(
        @Query("keyword") keyword: String,
        @Query("cityId") cityId: String,
        @Query("salary") salary: String,
        @Query("degree") degree: String,
        @Query("experienceType") experienceType: String,
        @Query("page") page: String,
        @Query("pageCount") pageCount: String,
    ): ZKResponse<TalentBean>

    /**
     * 获取人才详情
     */
    @GET("/pinhn-user-api/user/resume/detail")
    suspend fun onGetTalentDetail(
        @Query("uid") uid: String
    ): ZKResponse<TalentDetailBean>

    /**
     * The type argument is nullable, so the ZKResponse can hold a null payload, and callers must
     * check it before use. It takes the same uid query as onGetTalentDetail but reads a different
     * resume sub-path.
     */
    @GET("/pinhn-user-api/user/resume/user-info")
    suspend fun onGetTalentUserInfo(
        @Query("uid") uid: String
    ): ZKResponse<TalentUserInfo?>

    /**
     * DELETE sends uid as a query parameter because there is no request body. It shares its path
     * with onSaveCardCase, which POSTs the same uid as a form field. Both return ZKResponse<Any>,
     * so only the wrapper is useful to callers.
     */
    @DELETE("/pinhn-user-api/user/cardcase")
    suspend fun deleteCardcases(
        @Query("uid") uid: String
    ): ZKResponse<Any>

    /**
     * Same path as deleteCardcases. The verb decides the action, and the uid travels in the form
     * body instead of the query string.
     */
    @FormUrlEncoded
    @POST("/pinhn-user-api/user/cardcase")
    suspend fun onSaveCardCase(
        @Field("uid") uid: String
    ): ZKResponse<Any>


    /**
     * Both arguments are Int and reach the server as decimal query values on a GET. Here jobPostId
     * is numeric, while applyJob and onGetJobDetail take their post ids as String.
     */
    @GET("/post-api/firm-job-post/favorite")
    suspend fun onCollectJob(
        @Query("jobPostId") jobPostId: Int,
        @Query("status") status :Int
    ): ZKResponse<Any>
    /**
     * 投递简历
     */
    @FormUrlEncoded
    @POST("/post-api/firm-job-post/apply")
    suspend fun applyJob(@Field("firmJobPostId") firmJobPostId: String): ZKResponse<Any>

    /**
     * 岗位沟通
     */
    @FormUrlEncoded
    @POST("/post-api/firm-job-post/communicate")
    suspend fun onCommunicate(
        @Field("type") type: String,//1hr；2个人
        @Field("firmJobPostId") firmJobPostId: String,//多个用逗号隔开
        @Field("uid") uid: String//撩一下的用户必传
    ): ZKResponse<Any>


    /**
     * The name differs from onGetPostTagList only by the trailing s. The two call different paths
     * but parse the same List<PostTagBean>, so swapping them changes which endpoint is hit without
     * any compile error. Neither sends any parameters.
     */
    @GET("/post-api/expectation/job-post")
    suspend fun onGetPostTagLists(
    ): ZKResponse<List<PostTagBean>>

    /**
     * Reads the user-post-tags sub-path under firm-job-post, while onGetPostTagLists reads the
     * expectation path.
     */
    @GET("/post-api/firm-job-post/user-post-tags")
    suspend fun onGetPostTagList(
    ): ZKResponse<List<PostTagBean>>

    /**
     * 岗位详情
     */
    @GET("/post-api/firm-job-post/detail")
    suspend fun onGetJobDetail(
        @Query("id") id: String,
    ): ZKResponse<JobDetailBean>


    /**
     * This overload, the three-argument one below, and addFocus all POST to the same focus path.
     * This one takes four arguments including status, and its null status, uid or toRefId values
     * are dropped from the form. Kotlin picks the overload by argument count. This overload parses
     * the reply as FocusCompanyBean, while addFocus returns ZKResponse<Any>.
     */
    @FormUrlEncoded
    @POST("/focus-on-api/focus")
    suspend fun focus(@Field("status") status: String?, @Field("uid") uid: String?, @Field("toRefId") toRefId: String?, @Field("type") type: String): ZKResponse<FocusCompanyBean>

    /**
     * Three-argument overload: it never sends a status field, and all three values are non-null,
     * so each one always appears in the form body.
     */
    @FormUrlEncoded
    @POST("/focus-on-api/focus")
    suspend fun focus(@Field("uid") uid: String, @Field("toRefId") toRefId: String, @Field("type") type: String):ZKResponse<FocusCompanyBean>

    /**
     * Both values are non-null Strings, so type and industryId are always present in the query, as
     * empty values when blank.
     */
    @GET("/focus-on-api/firmRanking")
    suspend fun getCompanyHotList(@Query("type") type: String,@Query("industryId") industryId:String):ZKResponse<List<CompanyHotBean>>


    /**
     * Same endpoint as firmInfo, but the body is parsed as FirmInfoBean instead of
     * ZkCompanyInfoBean. A null id omits the id parameter entirely.
     */
    @GET("/firm-api/firm-info")
    suspend fun getFirmInfo(@Query("id")id: String?): ZKResponse<FirmInfoBean>
}

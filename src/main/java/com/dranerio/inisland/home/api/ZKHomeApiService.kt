/*
 * Declares the Retrofit endpoints that the home module calls: config, area, version, profile
 * completion, search, banners and company lookups. Each call is a suspend function returning a
 * ZKResponse wrapper. Calls that need a user take the token as an explicit form field or query
 * parameter. Paths starting with "/" resolve from the host root, while paths without one resolve
 * relative to the base URL's path.
 */
package com.dranerio.inisland.home.api

import com.dranerio.common.bean.Area
import com.dranerio.common.bean.FirmInfoBean
import com.dranerio.common.bean.SearchCompanyBean
import com.dranerio.common.bean.SectionBean
import com.dranerio.common.bean.ZKBannerBean
import com.dranerio.common.bean.ZKDisciplineBean
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.bean.ZkAppVersion
import com.dranerio.common.http.ZKResponse
import com.dranerio.inisland.home.bean.ZKImprovePersonalBean
import com.dranerio.inisland.search.bean.ZKPoplarSearchBean
import com.dranerio.list.bean.ZKFilterConfigBean
import com.dranerio.list.bean.ZKVajraListBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime. The getFilterConfigData, getArea, testApi and
 * getPopularSearchData calls declare a nullable response, so callers must handle null from them.
 */
interface ZKHomeApiService
{
    /**
     * 公共接口
     */
    //配置更新
    @GET("/public-api/config/filter-config")
    suspend fun getFilterConfigData(@Query("version") version: String): ZKResponse<ZKFilterConfigBean>?

    @GET("/public-api/area/hainan")
    suspend fun getArea(): ZKResponse<Area>?

    //测试接口
    @POST("/app-api/androidVersion")
    suspend fun testApi(@Body bean: HashMap<String, String>): ZKResponse<ZkAppVersion>?

    //获取版本
    @GET("/app-api/androidVersion")
    suspend fun getVersion(): ZKResponse<ZkAppVersion>

    /**
     * 个人接口
     */

    //完善工作状态信息
    @FormUrlEncoded
    @POST("/pinhn-user-api/user/improve/workStatus")
    suspend fun getWorkStatus(
        @Field("workStatus") workStatus: String?,
        @Field("companyType") companyType: String?,
        @Field("companyName") companyName: String?,
        @Field("parentJobPostId") parentPostType: String?,
        @Field("parentJobPost") parentPostName: String?,
        @Field("jobPostId") postType: String?,
        @Field("jobPost") postName: String?,
        @Field("token") token: String?,
    ): ZKResponse<ZKImprovePersonalBean>

    //完善个人信息
    @FormUrlEncoded
    @POST("/pinhn-user-api/user/improve/personal")
    suspend fun getImprovePersonal(
        @Field("name") name: String,
        @Field("sex") sex: Int,
        @Field("headImg") headImg: String,
        @Field("provinceId") provinceId: Int,
        @Field("cityId") cityId: Int,
        @Field("token") token: String
    ): ZKResponse<ZKImprovePersonalBean>

    //完善行业信息
    @FormUrlEncoded
    @POST("/pinhn-user-api/user/improve/industry")
    suspend fun getImproveIndustry(
        @Field("industryType") industryType: String,
        @Field("token") token: String
    ): ZKResponse<ZKImprovePersonalBean>

    // Latitude and longitude are sent as string form fields, with no token field, unlike the
    // profile-completion calls above.
    @FormUrlEncoded
    @POST("pinhn-user-api/user/location")
    suspend fun uploadLocation(
        @Field("latitude") lat: String,
        @Field("longitude") lng: String
    ): ZKResponse<Any>

    //关注
    @FormUrlEncoded
    @POST("pinhn-user-api/user/userFocus")
    suspend fun goFocus(
        @Field("uidList") uidList: String,
        @Field("token") token: String,
    ): ZKResponse<Any>

    //搜索人
    @GET("/pinhn-user-api/user/account/userlist")
    suspend fun userList(@Query("uid") uid: String,
                         @Query("token") token: String,
    ): ZKResponse<List<ZKUserInfo>>

    //搜索公司
    @GET("/firm-api/firm")
    suspend fun searchCompany(@Query("name") uid: String,@Query("page") page: Int): ZKResponse<List<SearchCompanyBean.DataBean>>

    //搜索学校
    @GET("/public-api/school/info")
    suspend fun searchSchool(@Query("name") uid: String): ZKResponse<List<SearchCompanyBean.DataBean>>

    //搜索专业
    @GET("/public-api/major/name")
    suspend fun searchDiscipline(@Query("name") name: String): ZKResponse<List<ZKDisciplineBean>>

    // 获取所有岗位
    @GET("/post-api/job-post/all")
    suspend fun postAll() : ZKResponse<List<SectionBean>>

    // 获取所有行业
    @GET("/public-api/industries/all")
    suspend fun industriesAll() : ZKResponse<List<SearchCompanyBean.DataBean>>
//获取热门搜索接口
    @GET("/information-api/search/hot-search")
    suspend fun getPopularSearchData(): ZKResponse<ZKPoplarSearchBean>?

    @GET("activity-api/banner")
    suspend fun getBannerList(): ZKResponse<List<ZKBannerBean>>

    // The payload is typed as Any, so only the wrapper's status fields are usable to callers.
    @GET("/talent/account/expireToken")
    suspend fun expireToken(): ZKResponse<Any>

    // This path has no leading slash, so it is appended to the base URL's path rather than the
    // host root.
    @GET("information-api/vajra/all-vajra")
    suspend fun getAllVajraInfo(): ZKResponse<List<ZKVajraListBean>>
    // 根据id查单个公司的信息
    @GET("/firm-api/firm-info")
    suspend fun getFirmInfo(@Query("id") id: String) : ZKResponse<FirmInfoBean>
}

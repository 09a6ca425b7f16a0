package com.dranerio.list.api

import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.Province
import com.dranerio.common.bean.ZKCommonListBean
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.common.http.ZKResponse
import com.dranerio.list.bean.ZKCompanyBean
import com.dranerio.list.bean.ZKFilterBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 首页/岗位/企业/动态相关接口服务
 */
interface ZKListApiService {

    /**
     * 搜索动态
     */
    @GET("/pinhn-moment-api/moments")
    suspend fun searchDynamic(
        @Query("type") type:String,
        @Query("keyword") keyword:String,
        @Query("page") page:String,
        @Query("pageSize") pageSize:String,
    ):ZKResponse<ZKCommonListBean<CircleBean.DyBean>>

    /**
     * 获取海南省地区数据
     */
    @GET("/public-api/area/hainan")
    suspend fun getArea():ZKResponse<Province>

    /**
     * 获取全部行业数据
     */
    @GET("/public-api/industries/all")
    suspend fun getIndustries():ZKResponse<MutableList<ZKFilterBean.FilterItem>>

    /**
     * 获取热门岗位列表
     */
    @GET("/post-api/firm-job-post")
    suspend fun getHotPositionList(
        @Query("page") page:String,
        @Query("perPage") perPage:String,
        @Query("name") name:String,
        @Query("cityId") cityId:String,
        @Query("salary") salary:String,
        @Query("degree") degree:String,
        @Query("experienceType") experienceType:String,
        @Query("firmIndustryId") firmIndustryId:String,
        @Query("firmFinancingType") firmFinancingType:String,
        @Query("firmPersonnelType") firmPersonnelType:String,
        @Query("longitude") longitude:String,
        @Query("latitude") latitude:String,
        @Query("order") order:String,
        @Query("secondOrder") secondOrder:String,
    ):ZKResponse<ZKCommonListBean<ZKPositionBean>>

    /**
     * 获取岗位列表
     */
    @GET("/post-api/firm-job-post")
    suspend fun getPositionList(
        @Query("page") page:String,
        @Query("perPage") perPage:String,
        @Query("name") name:String,
        @Query("cityId") cityId:String,
        @Query("salary") salary:String,
        @Query("degree") degree:String,
        @Query("experienceType") experienceType:String,
        @Query("firmIndustryId") firmIndustryId:String,
        @Query("firmFinancingType") firmFinancingType:String,
        @Query("firmPersonnelType") firmPersonnelType:String,
        @Query("longitude") longitude:String,
        @Query("latitude") latitude:String,
        @Query("order") order:String,
    ):ZKResponse<ZKCommonListBean<ZKPositionBean>>

    /**
     * 获取企业列表
     */
    @GET("/firm-api/industrial-many-firm")
    suspend fun getCompanyList(
        @Query("page") page:String,
        @Query("perPage") perPage:String,
        @Query("name") name:String,
        @Query("cityId") cityId:String,
        @Query("industryId") industryId:String,
        @Query("financingId") financingId:String,
        @Query("personnelId") personnelId:String,
    ):ZKResponse<ZKCommonListBean<ZKCompanyBean>>

    /**
     * 设置关注状态
     */
    @FormUrlEncoded
    @POST("/focus-on-api/focus")
    suspend fun setFollow(
        @Field("status") status:Int,
        @Field("uid") uid:String?,
        @Field("toRefId") toRefId:String?,
        @Field("type") type:String,
    ):ZKResponse<Any>

    /**
     * 设置圈子关注状态
     */
    @FormUrlEncoded
    @POST("/focus-on-api/focus")
    suspend fun setFollowCircle(
        @Field("status") status:Int,
        @Field("uid") uid:String,
        @Field("toRefId") toRefId:String,
        @Field("type") type:String,
    ):ZKResponse<Any>

    /**
     * 动态点赞
     */
    @FormUrlEncoded
    @POST("/pinhn-like-api/like")
    suspend fun like(
        @Field("isLike") isLike:Int,
        @Field("uid") uid:String,
        @Field("refId") refId:String,
        @Field("type") type:String,
    ):ZKResponse<Any>

    /**
     * 我关注的企业
     */
    @GET("/focus-on-api/my-focus-firm")
    suspend fun getAttentionCompanyList(
        @Query("uid") uid:String?,
        @Query("page") page:String?,
        @Query("pageSize") pageSize:String?,
    ):ZKResponse<ZKCommonListBean<ZKCompanyBean>>
}

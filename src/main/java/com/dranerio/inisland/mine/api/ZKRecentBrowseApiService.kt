/*
 * Retrofit endpoint definitions for recently browsed firms and articles, plus following a firm.
 * Each list call is a GET taking page and perPage query parameters and returning a ListResponse
 * inside ZKResponse.
 */
package com.dranerio.inisland.mine.api

import com.dranerio.common.bean.ListResponse
import com.dranerio.common.bean.ZKPositionFirm
import com.dranerio.common.http.ZKResponse
import com.dranerio.list.bean.Information
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * followCorporation is a form-encoded POST: status and type are sent with their string defaults
 * "1" and "4" unless the caller overrides them, while uid and toRefId are always required.
 */
interface ZKRecentBrowseApiService {


    /**
     * 最近浏览-企业-列表
     */
    @GET("/firm-api/firm-history")
    suspend fun getRecentBrowseCorporation(@Query("page") pageNo: Int, @Query("perPage") perPage: Int): ZKResponse<ListResponse<ZKPositionFirm>>


    /**
     * 最近浏览-资讯
     */
    @GET("/information-api/article-history")
    suspend fun getRecentBrowseInformation(@Query("page") pageNo: Int, @Query("perPage") perPage: Int): ZKResponse<ListResponse<Information>>


    /**
     * 企业关注
     * toRefId 关注对象 ID
     * type 关注类型
     */
    @FormUrlEncoded
    @POST("/focus-on-api/focus")
    suspend fun followCorporation(@Field("status") status: String = "1", @Field("uid")  uid: String, @Field("toRefId")  toRefId: String, @Field("type")  type: String = "4"): ZKResponse<Any>
}

/*
 * A Retrofit interface for the search endpoints: combined keyword search, people search, article
 * search, hot searches, and a follow action. Each method is a suspend function returning the body
 * wrapped in ZKResponse, so it must be called from a coroutine. The paged calls send page and
 * perPage as string query parameters.
 */
package com.dranerio.inisland.search.api

import com.dranerio.common.bean.ZKArticleBean
import com.dranerio.common.bean.ZKCommonListBean
import com.dranerio.common.http.ZKResponse
import com.dranerio.inisland.search.bean.ZKComplexSearchBean
import com.dranerio.inisland.search.bean.ZKPoplarSearchBean
import com.dranerio.inisland.search.bean.ZKSearchSomeoneBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

public interface ZKSearchApiService {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null keyWord sends no
     * keyWord at all.
     */
    @GET("/information-api/search")
    suspend fun complexSearch(
        @Query("keyWord") keyWord: String?
    ): ZKResponse<ZKComplexSearchBean>

    @GET("/information-api/search/personal-search")
    suspend fun searchSomeone(
        @Query("keyword") keyword: String,
        @Query("page") page: String,
        @Query("perPage") perPage: String
    ): ZKResponse<ZKCommonListBean<ZKSearchSomeoneBean>>

    @GET("/information-api/article/search")
    suspend fun searchInformation(
        @Query("name") name: String,
        @Query("page") page: String,
        @Query("perPage") perPage: String,
        @Query("orderBy") orderBy: String
    ): ZKResponse<ZKCommonListBean<ZKArticleBean>>

    @GET("/information-api/search/hot-search")
    suspend fun getPopularSearchData(): ZKResponse<ZKPoplarSearchBean>

    @FormUrlEncoded
    @POST("/focus-on-api/focus")
    suspend fun setFollow(
        @Field("status") status: Int,
        @Field("uid") uid: String,
        @Field("toRefId") toRefId: String,
        @Field("type") type: String
    ): ZKResponse<Any>
}

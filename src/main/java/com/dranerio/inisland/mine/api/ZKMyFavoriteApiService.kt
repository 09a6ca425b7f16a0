/*
 * Retrofit endpoint definitions for the "my favorites" screen: paged lists of favorited articles
 * and job posts, plus removing either kind of favorite. Both list calls send page and perPage as
 * query parameters. Both cancel calls are GETs whose status query defaults to 0, and the position
 * variant sends its articleId parameter under the jobPostId key.
 */
package com.dranerio.inisland.mine.api

import com.dranerio.common.bean.ListResponse
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.common.http.ZKResponse
import com.dranerio.list.bean.Information
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every method is a suspend function, so callers must invoke it from a coroutine, and Retrofit
 * supplies the implementation.
 */
interface ZKMyFavoriteApiService {

    /**
     * 我的收藏-收藏的资讯
     */
    @GET("/information-api/article/favorite/list")
    suspend fun getMyFavoriteInformation(@Query("page") pageNo: Int, @Query("perPage") perPage: Int): ZKResponse<ListResponse<Information>>

    /**
     * 我的收藏-收藏的职位
     */
    @GET("/post-api/firm-job-post/favorite/list")
    suspend fun getMyFavoritePositions(@Query("page") pageNo: Int, @Query("perPage") perPage: Int): ZKResponse<ListResponse<ZKPositionBean>>

    /**
     * 取消收藏
     */
    @GET("/information-api/article/favorite")
    suspend fun cancelFavoriteInformation(@Query("articleId") articleId: String, @Query("status") status: Int = 0): ZKResponse<Any>

    /**
     * 取消收藏
     */
    @GET("/post-api/firm-job-post/favorite")
    suspend fun cancelFavoritePosition(@Query("jobPostId") articleId: String, @Query("status") status: Int = 0): ZKResponse<Any>

}

/*
 * Declares the Retrofit service for the moment-publishing feature: one form-encoded POST that
 * publishes a moment, plus GET queries for upload file paths, topics, nearby places,
 * keyword-searched places and link crawling. Every call is a suspend function whose payload
 * arrives wrapped in ZKResponse. All paths but the topics one begin with "/", so Retrofit resolves
 * them from the host root, while "momentApi/topics" is resolved relative to the base URL's path.
 */
package com.dranerio.issue.api

import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.ZKFilePathBean
import com.dranerio.common.bean.ZKSiteBean
import com.dranerio.common.http.ZKResponse
import com.dranerio.issue.bean.ZKLinkBean
import com.dranerio.issue.bean.ZKTopicListBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IssueApi {

    /**
     * 发布动态
     */
    @FormUrlEncoded
    @POST("/pinhn-moment-api/moment")
    suspend fun addMoments(
        @Field("lng") lng: String?,
        @Field("lat") lat: String?,
        @Field("txt") txt: String?,
        @Field("picList") pic_list: String?,
        @Field("videoPath")videoPath:String?,
        @Field("videoCover")humbnailUrl:String?,
        @Field("videoWidth")video_width:Int,
        @Field("videoHeight") video_height:Int,
        @Field("videoSec") video_sec: Int,
        @Field("topicId")topic:String?,
        @Field("circleId")circleId:String?,
        @Field("linkUrl")linkUrl:String?,
        @Field("linkTitle")linkTitle:String?,
        @Field("linkImg")linkImg:String?,
        @Field("actId") actId: String?
    ): ZKResponse<CircleBean.DyBean>

    /**
     * 获取文件上传路径
     */
    @GET("/public-api/file-path")
    suspend fun getFilePath(
        @Query("business") business: String,
        @Query("num") num: String,
        @Query("type") lng: String,
        ): ZKResponse<ZKFilePathBean>

    /**
     * 获取话题列表
     */
    @GET("momentApi/topics")
    suspend fun getTopic(): ZKResponse<ZKTopicListBean>

    /**
     * 获取位置商铺列表
     */
    @GET("/life-location-api/place-around")
    suspend fun getSiteList(
        @Query("page")page:Int,
        @Query("lat") lat: String?,
        @Query("lng") lng: String?,
    ):ZKResponse<List<ZKSiteBean>>

    /**
     * 搜索位置商铺列表
     */
    @GET("/life-location-api/place-text")
    suspend fun searchSite(
        @Query("page")page:Int,
        @Query("lat") lat: String?,
        @Query("lng") lng: String?,
        @Query("keywords") workKey: String?,
    ):ZKResponse<List<ZKSiteBean>>

    /**
     * 爬取链接
     */
    @GET("/pinhn-moment-api/crawler-link")
    suspend fun crawlerLink(
        @Query("link")link:String,
        @Query("token")token:String,
    ): ZKResponse<ZKLinkBean>

}

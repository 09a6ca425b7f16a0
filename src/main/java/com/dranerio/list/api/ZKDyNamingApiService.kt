package com.dranerio.list.api

import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.CircleDyDetailsBean
import com.dranerio.common.bean.FocusBean
import com.dranerio.common.http.ZKResponse
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 论坛相关接口服务
 */
interface ZKDyNamingApiService {

    /**
     * 获取论坛列表
     */
    @GET("/pinhn-moment-api/moments")
    suspend fun getCircleDyList(
        @Query("type") type:String,
        @Query("long") long:String,
        @Query("lat") lat:String,
        @Query("uid") uid:String?,
        @Query("topicId") topicId:String?,
        @Query("circleId") circleId:String,
        @Query("interested") interested:String,
        @Query("page") page:String,
        @Query("pageSize") pageSize:String,
        @Query("circle") circle:String,
    ):ZKResponse<CircleBean>

    /**
     * 获取动态详情
     */
    @GET("/pinhn-moment-api/moment")
    suspend fun getCircleDyDetailsList(
        @Query("id") type:String,
    ):ZKResponse<CircleDyDetailsBean>

    /**
     * 获取资讯列表
     */
    @GET("/information-api/index")
    suspend fun getInformation(
        @Query("page") id:String,
        @Query("pageSize") pageSize:String,
    ):ZKResponse<CircleBean>

    /**
     * 获取我的评论互动列表
     */
    @GET("/pinhn-moment-api/my-comment-lists")
    suspend fun getInteractDynamaic(
        @Query("type") type:String,
        @Query("page") page:String,
        @Query("pageSize") pageSize:String,
    ):ZKResponse<CircleBean>

    /**
     * 设置关注状态
     */
    @FormUrlEncoded
    @POST("/focus-on-api/focus")
    suspend fun setFocus(
        @Field("status") status:String,
        @Field("uid") uid:String,
        @Field("toRefId") toRefId:String,
        @Field("type") type:String,
    ):ZKResponse<FocusBean>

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
     * 设置新版圈子关注状态
     */
    @FormUrlEncoded
    @POST("/focus-on-api/focus")
    suspend fun setFollowNewCircle(
        @Field("status") status:Int,
        @Field("uid") uid:String,
        @Field("toRefId") toRefId:String,
        @Field("type") type:String,
    ):ZKResponse<FocusBean>

    /**
     * 主题详情动态列表
     */
    @GET("/pinhn-moment-api/moments")
    suspend fun getTopicDynamicList(
        @Query("topicId") topicId:String?,
        @Query("page") page:String,
        @Query("type") type:String,
        @Query("perPage") perPage:String,
    ):ZKResponse<CircleBean>

    /**
     * 我的动态列表
     */
    @GET("/pinhn-moment-api/moments")
    suspend fun getMyDynamicList(
        @Query("type") type:String,
        @Query("uid") uid:String,
        @Query("page") page:String,
        @Query("pageSize") pageSize:String,
    ):ZKResponse<CircleBean>

    /**
     * 用户主页动态列表
     */
    @GET("/pinhn-moment-api/moments")
    suspend fun userDynamicList(
        @Query("uid") uid:String,
        @Query("type") type:String,
        @Query("page") page:String,
    ):ZKResponse<CircleBean>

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
     * 删除动态
     */
    @DELETE("/pinhn-moment-api/moment")
    suspend fun deleteMoment(
        @Query("momentId") momentId:String,
    ):ZKResponse<Any>

    /**
     * 历史动态
     */
    @GET("/pinhn-moment-api/history-moments")
    suspend fun getHistoryMomentList(
        @Query("page") page:String,
        @Query("pageSize") pageSize:String,
    ):ZKResponse<CircleBean>

    /**
     * 删除动态
     */
    @DELETE("pinhn-moment-api/moment")
    suspend fun onDeleteDynamaic(
        @Query("momentId") momentId:String,
    ):ZKResponse<Any>
}

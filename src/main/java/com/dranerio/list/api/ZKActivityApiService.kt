package com.dranerio.list.api

import com.dranerio.common.bean.ListResponse
import com.dranerio.common.http.ZKResponse
import com.dranerio.list.bean.Activity
import com.dranerio.list.bean.ActivityTag
import com.dranerio.list.bean.JoinActivityResult
import com.dranerio.list.bean.ShareActivityResult
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 活动相关接口服务
 */
interface ZKActivityApiService {

    /**
     * 获取全部活动列表
     */
    @GET("/activity-api/activities")
    suspend fun getActivities(
        @Query("status") status: String,
        @Query("typeId") typeId: String,
        @Query("orderBy") orderBy: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("keyword") keyword: String
    ): ZKResponse<ListResponse<Activity>>

    /**
     * 我创建的活动
     */
    @GET("/activity-api/my-create-activities")
    suspend fun getCreatedActivities(
        @Query("status") status: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double
    ): ZKResponse<ListResponse<Activity>>

    /**
     * 我参加的活动
     */
    @GET("/activity-api/my-join-activities")
    suspend fun getJoinActivities(
        @Query("status") status: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double
    ): ZKResponse<ListResponse<Activity>>

    /**
     * 我收藏的活动
     */
    @GET("/activity-api/favorites")
    suspend fun getFavoriteActivities(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double
    ): ZKResponse<ListResponse<Activity>>

    /**
     * 最近浏览的活动
     */
    @GET("/activity-api/view-activities")
    suspend fun getRecentBrowseActivities(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double
    ): ZKResponse<ListResponse<Activity>>

    /**
     * 收藏活动
     */
    @FormUrlEncoded
    @POST("/activity-api/favorites")
    suspend fun collectActivity(
        @Field("id") activityId: String
    ): ZKResponse<Any>

    /**
     * 取消收藏活动
     */
    @DELETE("/activity-api/favorites")
    suspend fun cancelCollectActivity(
        @Query("id") activityId: String
    ): ZKResponse<Any>

    /**
     * 加入活动
     */
    @FormUrlEncoded
    @POST("/activity-api/join-user")
    suspend fun joinActivity(
        @Field("id") activityId: String
    ): ZKResponse<JoinActivityResult>

    /**
     * 取消加入活动
     */
    @DELETE("/activity-api/join-user")
    suspend fun cancelJoinActivity(
        @Query("id") activityId: String,
        @Query("cancelReason") cancelReason: String
    ): ZKResponse<JoinActivityResult>

    /**
     * 删除活动
     */
    @DELETE("/activity-api/activities")
    suspend fun deleteActivity(
        @Query("id") activityId: String
    ): ZKResponse<Any>

    /**
     * 分享活动
     */
    @GET("/activity-api/share")
    suspend fun shareActivity(
        @Query("id") id: String
    ): ZKResponse<ShareActivityResult>

    /**
     * 获取活动详情
     */
    @GET("/activity-api/activity")
    suspend fun getActivityInfo(
        @Query("id") id: String
    ): ZKResponse<Activity>

    /**
     * 获取活动分类标签
     */
    @GET("/activity-api/activity-type/select-data")
    suspend fun getActivityTags(): ZKResponse<List<ActivityTag>>
}

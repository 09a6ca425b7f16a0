/*
 * Declares Retrofit suspend calls that all use the single path /focus-on-api/focus. Form POSTs
 * carry a status field that follows or unfollows a user. GETs use the type query to choose between
 * followers and followed users, paged by page and perPage, and both return ZKFansData.
 */
package com.dranerio.inisland.mine.api

import com.dranerio.common.bean.ZKFansData
import com.dranerio.common.http.ZKResponse
import com.dranerio.inisland.mine.bean.ZKFollowOrUnfollowResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ZKFollowOrFollowerApiService {

    /**
     * The form is the same as in follow, and only the status default differs, so passing status
     * "1" here would follow instead of unfollow.
     */
    @FormUrlEncoded
    @POST("/focus-on-api/focus")
    suspend fun unfollow(
        @Field("status") status: String = "0", // "0"
        @Field("uid") uid: String,
        @Field("toRefId") toRefId: String,
        @Field("type") type: String = "1" // "1"
    ): ZKResponse<ZKFollowOrUnfollowResult>

    /**
     * This differs from getFollowList only in its type default of 0. Both hit the same URL with
     * the same paging and uid queries.
     */
    @GET("/focus-on-api/focus")
    suspend fun getFollowerList(
        @Query("type") type: Int = 0,
        @Query("refType") refType: String = "1",
        @Query("page") pageNo: Int,
        @Query("perPage") perPage: Int,
        @Query("uid") uid: String
    ): ZKResponse<ZKFansData>


    @GET("/focus-on-api/focus")
    suspend fun getFollowList(
        @Query("type") type: Int = 1, // 1：关注列表 0：粉丝列表
        @Query("refType") refType: String="1", // 关联id（类型），所有地方都是传 1（写死的）
        @Query("page") pageNo: Int,
        @Query("perPage") perPage: Int,
        @Query("uid") uid: String
    ): ZKResponse<ZKFansData>

    @FormUrlEncoded
    @POST("/focus-on-api/focus")
    suspend fun follow(
        @Field("status") status: String = "1", // "1" 关注，"0" 取消关注
        @Field("uid") uid: String, // 当前登录用户名的 uid
        @Field("toRefId") toRefId: String, // 被关注的用户名的 uid,同样的用户uid 在这里是 reId，在粉丝列表时是 uid 的名字
        @Field("type") type: String = "1" // "1" 暂不明确 type 的具体含义，这里默认为1
    ): ZKResponse<ZKFollowOrUnfollowResult>
}

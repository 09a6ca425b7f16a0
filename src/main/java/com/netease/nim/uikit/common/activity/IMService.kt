/*
 * Declares the Retrofit endpoints for group-chat management and for the mutual-follow list. Each
 * endpoint is a suspend function that returns a ZKResponse wrapper around the parsed body, so it
 * must be called from a coroutine. Lookups send their arguments as query parameters, and the
 * member invitation sends form-encoded fields. Group edits and member removal send query
 * parameters with the PATCH and DELETE verbs.
 */
package com.netease.nim.uikit.common.activity

import com.netease.nim.uikit.common.activity.bean.FriendBean
import com.netease.nim.uikit.common.activity.bean.PersonalBlackBean
import com.netease.nim.uikit.common.activity.bean.TeamClass
import com.netease.nim.uikit.common.activity.bean.TeamInfoBean
import com.netease.nim.uikit.common.activity.bean.TeamStatusBean
import com.dranerio.common.http.ZKResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path segment that the base URL carries.
 */
interface IMService {

    /**
     * 查询群信息
     */
    @GET("/life-group-chat-api/group-info")
    suspend fun onGetTeamInfo(@Query("tid") tid: String): ZKResponse<TeamInfoBean>

    /**
     * 查询群分类列表
     */
    @GET("/life-group-chat-api/category")
    suspend fun getTeamClassList(): ZKResponse<MutableList<TeamClass>>

    /**
     * 修改群信息
     */
    @HTTP(path = "/life-group-chat-api/group", method = "PATCH", hasBody = true)
    suspend fun onChangeTeamInfo(
        @Query("tid") tid: String,
        @Query("info") info: String,
        @Query("uid") uid: String,
        @Query("type") type: String
    ): ZKResponse<Any>

    //修改群信息
    @HTTP(path = "/life-group-chat-api/group", method = "PATCH", hasBody = true)
    suspend fun onChangeTeamName(
        @Query("tid") tid: String,
        @Query("info") info: String,
        @Query("uid") uid: String,
        @Query("type") type: String
    ): ZKResponse<Any>

    /**
     * 群成员邀请
     */
    @FormUrlEncoded
    @POST("/life-group-chat-api/member")
    suspend fun onInvitedTeamMember(
        @Field("tid") tid: String,
        @Field("uid") uid: String,
        @Field("invitedUids") invitedUids: String
    ): ZKResponse<Any>

    /**
     * 踢群成员
     */
    @HTTP(path = "/life-group-chat-api/member", method = "DELETE", hasBody = true)
    suspend fun onDeleteMember(
        @Query("tid") tid: String,
        @Query("uid") uid: String,
        @Query("removeUids") removeUids: String
    ): ZKResponse<Any>

    //查询个人用户被踢状态
    @GET("/life-group-chat-api/private-report")
    suspend fun getPersonalStatus(
        @Query("chatUid") groupId: String
    ): ZKResponse<TeamStatusBean>


    /**
     * 查询群是否被踢
     */
    @GET("/life-group-chat-api/group-report")
    suspend fun getTeamBlackSattus(
        @Query("groupId") groupId: String,
        @Query("tid") tid: String
    ): ZKResponse<TeamStatusBean>


    /**
     * Uses the same group-report path as getTeamBlackSattus. The two differ only in their query
     * keys (chatUid and uid instead of groupId and tid) and in parsing the body as
     * PersonalBlackBean.
     */
    @GET("/life-group-chat-api/group-report")
    suspend fun getPersonalBlack(
        @Query("chatUid") groupId: String,
        @Query("uid") uid: String
    ): ZKResponse<PersonalBlackBean>


    /**
     * 获取相互关注列表
     */
    @GET("/focus-on-api/eachFocus")
    suspend fun onGetFriendList(
        @Query("groupId") groupId: String,
        @Query("uid") uid: String
    ): ZKResponse<FriendBean>
}

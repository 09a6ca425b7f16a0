/*
 * Declares the Retrofit calls the IM module makes to its backend, each as a suspend function that
 * must be called from a coroutine and returns a ZKResponse wrapping a typed payload. The calls
 * cover following, visitor binding, reports, private-chat and group-member settings, comments, the
 * mutual-follow friend list, interactive, assistant and system notifications, group lifecycle and
 * unread counts. Form calls send their arguments as URL-encoded body fields, while the GET, DELETE
 * and PATCH calls put every argument in the query string.
 */
package com.dranerio.inisland.im.api

import com.netease.nim.uikit.common.activity.bean.FriendBean
import com.dranerio.common.bean.FocusBean
import com.dranerio.common.http.ZKResponse
import com.dranerio.inisland.im.bean.CreateTeamBean
import com.dranerio.inisland.im.bean.IMPersonalBean
import com.dranerio.inisland.im.bean.IMTalentAndSystemBean
import com.dranerio.inisland.im.bean.IMTeamSettingBean
import com.dranerio.inisland.im.bean.InteractiveMsgBean
import com.dranerio.inisland.im.bean.ZKMessageUnreadBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ZKImApiService {
    @FormUrlEncoded
    @POST("/focus-on-api/focus")
    suspend fun setFocus(
        @Field("status") status: String,
        @Field("uid") uid: String,
        @Field("toRefId") toRefId: String,
        @Field("type") type: String
    ): ZKResponse<FocusBean>

    @FormUrlEncoded
    @POST("/life-message-api/user-notify/bind-visitor")
    suspend fun setUidbading(
        @Field("visistorId") visistorId: String,
        @Field("uid") uid: String
    ): ZKResponse<Any>

    @FormUrlEncoded
    @POST("/report-opinion-api/report")
    suspend fun setReport(
        @Field("reportedUid") reportedUid: String?,
        @Field("reportType") reportType: String?,
        @Field("reportCause") reportCause: String?,
        @Field("token") token: String?,
        @Field("content") content: String?,
        @Field("reportPic") reportPic: String?
    ): ZKResponse<MutableList<String>>

    /**
     * Changes one private-chat setting per call, sending the setting's name in changeField and its
     * new value in changeValue.
     */
    @FormUrlEncoded
    @POST("/life-group-chat-api/private-info")
    suspend fun setImUserInfo(
        @Field("uid") uid: String?,
        @Field("chatUid") chatUid: String?,
        @Field("changeField") changeField: String?,
        @Field("changeValue") changeValue: String?
    ): ZKResponse<IMPersonalBean>

    @FormUrlEncoded
    @POST("/comment-api/comment")
    suspend fun comment(
        @Field("refId") refId: String,
        @Field("type") type: String,
        @Field("uid") uid: String,
        @Field("content") content: String,
        @Field("commentId") commentId: String,
        @Field("commentId2") commentId2: String
    ): ZKResponse<Any>

    @GET("/focus-on-api/eachFocus")
    suspend fun onGetFriendList(
        @Query("groupId") groupId: String,
        @Query("uid") uid: String
    ): ZKResponse<FriendBean>

    /**
     * The page is sent as an Int and perPage as a String, but both end up as plain query text.
     */
    @GET("/life-message-api/interactiveMsg")
    suspend fun getInteractiveMsg(
        @Query("type") type: String,
        @Query("uid") uid: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: String
    ): ZKResponse<InteractiveMsgBean>

    /**
     * Assistant and system notifications share the IMTalentAndSystemBean payload and string
     * paging, and differ only by path.
     */
    @GET("/life-message-api/user-notify/assistant")
    suspend fun getTalentList(
        @Query("page") page: String,
        @Query("perPage") perPage: String
    ): ZKResponse<IMTalentAndSystemBean>

    @GET("/life-message-api/user-notify/system")
    suspend fun getSystemList(
        @Query("page") page: String,
        @Query("perPage") perPage: String
    ): ZKResponse<IMTalentAndSystemBean>

    /**
     * The Kotlin parameter is tid, but it is sent under the form name "id". A null value drops the
     * field.
     */
    @FormUrlEncoded
    @PUT("/life-message-api/user-notify/read")
    suspend fun setNotify(
        @Field("id") tid: String?
    ): ZKResponse<MutableList<Any>>

    @FormUrlEncoded
    @POST("/life-group-chat-api/group")
    suspend fun onCreateTeam(
        @Field("createUid") createUid: String,
        @Field("invitedUids") invitedUids: String
    ): ZKResponse<CreateTeamBean>

    /**
     * Uses the same path as onCreateTeam and is told apart from it only by PUT, sending the new
     * leader for group tid.
     */
    @FormUrlEncoded
    @PUT("/life-group-chat-api/group")
    suspend fun setIMTeanTransfer(
        @Field("tid") tid: String,
        @Field("uid") uid: String,
        @Field("leader") leader: String
    ): ZKResponse<MutableList<String>>

    @HTTP(method = "DELETE", path = "/life-group-chat-api/group", hasBody = true)
    suspend fun setImTeamDelet(
        @Query("tid") tid: String,
        @Query("uid") uid: String
    ): ZKResponse<MutableList<String>>

    @HTTP(method = "DELETE", path = "/life-group-chat-api/group-out", hasBody = true)
    suspend fun setImTeamExit(
        @Query("tid") tid: String,
        @Query("uid") uid: String
    ): ZKResponse<MutableList<String>>

    /**
     * Uses the same changeField and changeValue pattern as setImUserInfo, but for one member's
     * setting inside group tid.
     */
    @HTTP(method = "PATCH", path = "/life-group-chat-api/member", hasBody = true)
    suspend fun setImTeamInfo(
        @Query("tid") tid: String,
        @Query("uid") uid: String,
        @Query("changeField") changeField: String,
        @Query("changeValue") changeValue: String
    ): ZKResponse<IMTeamSettingBean>

    /**
     * Takes no arguments and returns the unread-count summary.
     */
    @GET("/life-message-api/user-notify/news-info")
    suspend fun getNewsInfo(): ZKResponse<ZKMessageUnreadBean>

}

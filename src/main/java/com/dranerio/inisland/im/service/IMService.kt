/*
 * Declares the suspend Retrofit endpoints for the IM backend: fetching friends, listing groups and
 * creating a group.
 */
package com.dranerio.inisland.im.service

import com.dranerio.core.http.BaseResponse
import com.dranerio.inisland.im.bean.CircleContactListBean
import com.dranerio.inisland.im.bean.CreateTeamBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The friend list comes back wrapped in two BaseResponse layers, group listing is left untyped as
 * Any, and group creation posts both user fields as form-encoded strings.
 */
interface IMService {

    /**
     * 获取好友列表
     */
    @GET("wyim/friend")
    suspend fun onGetFriendList(): BaseResponse<BaseResponse<CircleContactListBean>>

    /**
     * 查询群组列表
     */
    @GET("group-chat-api/group")
    suspend fun onGetTeamList(): BaseResponse<Any>

    /**
     * 创建群组
     * @param createUid         创建者
     * @param invitedUids       成员
     */
    @FormUrlEncoded
    @POST("group-chat-api/group")
    suspend fun onCreateTeam(
        @Field("createUid") createUid: String,
        @Field("invitedUids") invitedUids: String,
    ): BaseResponse<CreateTeamBean>
}

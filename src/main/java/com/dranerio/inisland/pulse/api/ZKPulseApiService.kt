package com.dranerio.inisland.pulse.api

import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.CircleDyDetailsBean
import com.dranerio.common.bean.CreateTeamBean
import com.dranerio.common.bean.FocusBean
import com.dranerio.common.bean.SelectActivityBean
import com.dranerio.common.bean.SelectCircleBean
import com.dranerio.common.bean.SelectTopicBean
import com.dranerio.common.bean.ZKTopicDetailBean
import com.dranerio.common.http.ZKResponse
import com.dranerio.inisland.pulse.bean.ActivityTypeBean
import com.dranerio.inisland.pulse.bean.AddCommentBean
import com.dranerio.inisland.pulse.bean.CircleCommentListBean
import com.dranerio.inisland.pulse.bean.CircleLabelBean
import com.dranerio.inisland.pulse.bean.CommentRepastBean
import com.dranerio.inisland.pulse.bean.FriendBean
import com.dranerio.inisland.pulse.bean.InterestClassBean
import com.dranerio.inisland.pulse.bean.InterestTeamBean
import com.dranerio.inisland.pulse.bean.TeamClass
import com.dranerio.inisland.pulse.bean.TopicData
import com.dranerio.inisland.pulse.bean.ZKAppConfigBean
import com.dranerio.inisland.pulse.bean.ZKPulseBean
import com.dranerio.list.bean.Activity
import javax.annotation.Nullable
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 脉圈 模块接口
 */
interface ZKPulseApiService {

    /**
     * 获取App动态配置
     */
    @GET("/app/config")
    suspend fun getAppConfigData(): ZKResponse<ZKAppConfigBean>

    /**
     * 获取动态列表 4大分类
     *
     * @param uid 用户ID
     */
    @GET("/circle-api/explore")
    suspend fun getExploreData(
        @Query("uid") uid: String?
    ): ZKResponse<List<ZKPulseBean>>

    /**
     * 获取动态列表
     *
     * @param type 动态类型 -1.精选 0.推荐 1.关注 2.同城 3.活动 5.学校
     * @param longitude 经度
     * @param lat latitude 纬度
     * @param uid 用户ID
     * @param topicId 话题ID
     * @param circleId 圈子ID
     * @param interested 是否发布兴趣贴学校
     * @param page 页码
     * @param pageSize 每页数量
     * @param circle 是否需要返回圈子信息
     */
    @GET("/pinhn-moment-api/moments")
    suspend fun getCircleDyList(
        @Query("type") type: String?,
        @Query("long") longitude: String?,
        @Query("lat") lat: String?,
        @Query("uid") uid: String?,
        @Query("topicId") topicId: String?,
        @Query("circleId") circleId: String?,
        @Query("interested") interested: String?,
        @Query("page") page: String?,
        @Query("pageSize") pageSize: String?,
        @Query("circle") circle: String?
    ): ZKResponse<CircleBean>

    /**
     * 获取动态详情
     *
     * @param type 动态ID
     */
    @GET("/pinhn-moment-api/moment")
    suspend fun getCircleDyDetailsList(
        @Query("id") type: String
    ): ZKResponse<CircleDyDetailsBean>

    /**
     * 获取当前用户圈子标签列表
     *
     * @param uid 用户ID
     */
    @GET("/circle-api/circles")
    suspend fun getCirclesLabelList(
        @Query("uid") uid: String?
    ): ZKResponse<CircleLabelBean>

    /**
     *
     * 获取动态 评论列表
     *
     * @param type 评论类型 1.动态 2.兴趣贴 3.草料
     * @param order 排序类型 1.创建时间 2.热评
     * @param circleId 动态ID
     * @param perPage 请求下页数数据所用的指针，比如第2页传第一页返回的commentId
     * @param pageSize 获取一页数据数量
     * @param jumpCommentId 跳到指定评论
     */
    @GET("/comment-api/list")
    suspend fun getCircleCommentList(
        @Query("type") type: String,
        @Query("order") order: String,
        @Query("refId") circleId: String,
        @Query("commentId") page: String?,
        @Query("startId") perPage: String?,
        @Query("pageSize") pageSize: String?,
        @Query("jumpCommentId") jumpCommentId: String?
    ): ZKResponse<CircleCommentListBean>

    /**
     * 动态评论 二级列表
     *
     * @param id 指定二级评论列表的commentId
     * @param startId 请求下页数数据所用的指针，比如第2页传第一页返回的commentId
     * @param pageSize 获取一页数据数量
     * @param refId 动态ID
     * @param type 评论类型类型 1.动态  2.兴趣贴
     */
    @GET("/comment-api/repeatList")
    suspend fun getRepeatList(
        @Query("id") id: String?,
        @Query("startId") startId: String?,
        @Query("pageSize") pageSize: String?,
        @Query("refId") refId: String?,
        @Query("type") type: String?,
        @Query("jumpCommentId") jumpCommentId: String?
    ): ZKResponse<CommentRepastBean>

    /**
     * 点赞或取消点赞
     *
     * @param isLike 是否是点赞 1.点赞 0.取消点赞
     * @param uid 用户Id
     * @param refId 类型ID
     * @param type 点赞类型：1.点赞动态 2.点赞兴趣贴 3.点赞草料
     */
    @FormUrlEncoded
    @POST("/pinhn-like-api/like")
    suspend fun like(
        @Field("isLike") isLike: Int,
        @Field("uid") uid: String,
        @Field("refId") refId: String,
        @Field("type") type: String
    ): ZKResponse<Any>

    /**
     * 获取推荐群聊分类
     */
    @GET("/life-group-chat-api/category")
    suspend fun onGetInterestClassList(
    ): ZKResponse<List<InterestClassBean>>

    /**
     * 获取群聊列表
     * @param uid 用户id
     * @param cateId 多兴趣类id
     * @param orderType 排序：1.默认排序 2.最火5.最新
     * @param groupName 群名称或群分类名称（模糊查询）
     * @param page 页码
     * @param perPage 每页数量
     */
    @GET("/life-group-chat-api/group-interest")
    suspend fun onGetInterestGroupList(
        @Query("uid") uid: String,
        @Nullable @Query("cateId") cateId: String?,
        @Query("orderType") orderType: String,
        @Nullable @Query("groupName") groupName: String?,
        @Nullable @Query("page") page: String?,
        @Nullable @Query("perPage") perPage: String?,
    ): ZKResponse<InterestTeamBean>

    /**
     * 加入群聊
     * @param uid 用户id
     * @param tid 群聊id
     */
    @FormUrlEncoded
    @POST("/life-group-chat-api/join-group")
    suspend fun onJoinGroup(
        @Field("tid") tid: String,
        @Field("uid") uid: String
    ): ZKResponse<Any>

    /**
     * 生活群聊分类列表，返回分类id、分类名称、群聊数量。
     */
    @GET("/life-group-chat-api/category")
    suspend fun getGroupClassList(): ZKResponse<List<TeamClass>>

    /**
     * 创建生活群聊 （多兴趣）
     * @param createUid 发起人id
     * @param invitedUids 邀请uid，可批量
     */
    @FormUrlEncoded
    @POST("/life-group-chat-api/group")
    suspend fun onCreateTeam(
        @Field("createUid") createUid: String,
        @Field("invitedUids") invitedUids: String
    ): ZKResponse<CreateTeamBean>

    /**
     * 创建圈子多群聊
     * @param createUid 发起人id
     * @param cateId 兴趣分类id
     * @param name 群聊名称
     * @param info 群聊介绍
     * @param tagList 群标签
     */
    @FormUrlEncoded
    @POST("/life-group-chat-api/group")
    suspend fun onCreateTeamByClass(
        @Field("createUid") createUid: String?,
        @Field("cateId") cateId: String?,
        @Field("name") name: String?,
        @Field("info") info: String?,
        @Field("tagList") tagList: String?
    ): ZKResponse<CreateTeamBean>

    /**
     * 取消关注
     * @param status 状态 1.关注  0.取消关注
     * @param uid 用户id
     * @param toRefId 被关注/取消关注的用户id/话题id/兴趣贴id
     * @param type 类型 1.用户  2.话题  3.兴趣贴
     */
    @FormUrlEncoded
    @POST("/focus-on-api/focus")
    suspend fun setFollowCircle(
        @Field("status") status: Int,
        @Field("uid") uid: String,
        @Field("toRefId") toRefId: String,
        @Field("type") type: String
    ): ZKResponse<Any>

    /**
     * 获取关注/粉丝列表
     *
     * @param groupId 好友列表类型 1.关注 2.粉丝 不传=好友
     * @param uid 用户id
     */
    @GET("/focus-on-api/eachFocus")
    suspend fun onGetFriendList(
        @Query("groupId") groupId: String?,
        @Query("uid") uid: String
    ): ZKResponse<FriendBean>

    /**
     * 关注用户
     *
     * @param status 状态 1.关注  0.取消关注
     * @param uid 用户id
     * @param toRefId 被关注/取消关注的用户id/话题id/兴趣贴id
     * @param type 类型 1.用户  2.话题  3.兴趣贴
     */
    @FormUrlEncoded
    @POST("/focus-on-api/focus")
    suspend fun setFollowNewCircle(
        @Field("status") status: Int,
        @Field("uid") uid: String,
        @Field("toRefId") toRefId: String,
        @Field("type") type: String
    ): ZKResponse<FocusBean>

    /**
     * 关注用户 关注话题
     *
     * @param status 状态 1.关注  0.取消关注
     * @param uid 用户id
     * @param toRefId 被关注/取消关注的用户id/话题id/兴趣贴id
     * @param type 类型 1.用户  2.话题  3.兴趣贴
     */
    @FormUrlEncoded
    @POST("/focus-on-api/focus")
    suspend fun setFocus(
        @Field("status") status: String,
        @Field("uid") uid: String,
        @Field("toRefId") toRefId: String,
        @Field("type") type: String
    ): ZKResponse<FocusBean>

    /**
     * 话题广场 列表
     *
     * @param page 页码
     * @param pageSize 每页数量
     */
    @GET("/topic-api/topics")
    suspend fun getSelectTopic(
        @Query("page") page: String,
        @Query("pageSize") pageSize: String
    ): ZKResponse<SelectTopicBean>

    /**
     * 兴趣贴活动圈子分类列表
     */
    @GET("/circle-api/circle-list")
    suspend fun getSelectCircle(): ZKResponse<List<SelectCircleBean>>

    /**
     * 活动 分类类型
     */
    @GET("/activity-api/activity-type/select-data")
    suspend fun getActivityType(): ZKResponse<List<ActivityTypeBean>>

    /**
     * 活动 列表
     */
    @GET("/activity-api/select-activities")
    suspend fun getSelectActivity(): ZKResponse<SelectActivityBean>

    /**
     * 添加动态评论或二级回复评论
     *
     * @param refId 动态ID
     * @param type 评论类型 1.动态 2.兴趣贴 3.草料
     * @param uid 用户ID
     * @param content 评论内容
     * @param commentId 一级评论ID
     * @param commentId2 二级回复ID
     */
    @FormUrlEncoded
    @POST("/comment-api/comment")
    suspend fun addComment(
        @Field("refId") refId: String?,
        @Field("type") type: String?,
        @Field("uid") uid: String?,
        @Field("content") content: String?,
        @Field("commentId") commentId: String?,
        @Field("commentId2") commentId2: String?
    ): ZKResponse<AddCommentBean>

    /**
     * 取消关注话题
     *
     * @param topicId 话题ID
     * @param uid 用户ID
     */
    @DELETE("/topic-api/follow")
    suspend fun cancelFollowTopic(
        @Query("topicId") topicId: String,
        @Query("uid") uid: String?
    ): ZKResponse<Any>

    /**
     * 关注话题
     *
     * @param topicId 话题ID
     * @param uid 用户ID
     */
    @FormUrlEncoded
    @POST("/topic-api/follow")
    suspend fun followTopic(
        @Field("topicId") topicId: String,
        @Field("uid") uid: String
    ): ZKResponse<Any>

    /**
     * 我的关注 话题列表
     *
     * @param uid 用户id
     * @param page 页码
     * @param pageSize 每页数量
     */
    @GET("/topic-api/follows")
    suspend fun getFollowTopicList(
        @Query("uid") uid: String?,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String
    ): ZKResponse<TopicData>

    /**
     * 话题广场 列表
     */
    @GET("/topic-api/topics")
    suspend fun getTopicSquareList(
        @Query("page") page: String?,
        @Query("pageSize") pageSize: String?
    ): ZKResponse<TopicData>

    /**
     * 话题广场 详情
     */
    @GET("/topic-api/topic")
    suspend fun getTopicDetail(
        @Query("id") id: String,
        @Query("uid") uid: String
    ): ZKResponse<ZKTopicDetailBean>

    /**
     * 创建用户活动
     */
    @FormUrlEncoded
    @POST("/activity-api/activity")
    suspend fun creatActivity(
        @Field("name") name: String,
        @Field("desc") desc: String,
        @Field("images") images: String,
        @Field("typeId") typeId: String,
        @Field("fare") fare: String,
        @Field("startAt") startAt: String,
        @Field("endAt") endAt: String,
        @Field("location") location: String,
        @Field("longitude") longitude: String,
        @Field("latitude") latitude: String,
        @Field("gender") gender: String,
        @Field("limitNum") limitNum: String
    ): ZKResponse<Activity>

}

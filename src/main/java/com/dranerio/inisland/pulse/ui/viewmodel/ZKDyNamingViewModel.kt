/*
 * Fetches and changes circle posts, comments, replies, follows, likes and labels over HTTP, and
 * publishes each result into its own LiveData for the UI to observe. Each public method wraps one
 * call on a service obtained from ZKHttpApi.INSTANCE.getApi in a lambda and hands it to the
 * request helper, together with the field that should receive the HttpResultState. The fields are
 * the only shared state, and no call order is required. Several methods hit the same endpoint and
 * differ only in the field they fill, so observers can tell which action produced a result.
 */
package com.dranerio.inisland.pulse.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.CircleDyDetailsBean
import com.dranerio.common.bean.FocusBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.pulse.api.ZKPulseApiService
import com.dranerio.inisland.pulse.bean.AddCommentBean
import com.dranerio.inisland.pulse.bean.CircleCommentListBean
import com.dranerio.inisland.pulse.bean.CircleLabelBean
import com.dranerio.inisland.pulse.bean.CommentRepastBean
import com.dranerio.list.api.ZKDyNamingApiService

/**
 *动态脉络默认列表
 */
class ZKDyNamingViewModel : ZKBaseViewModel<ZKBaseModel>() {
    //动态脉络默认列表
    var circleListData = MutableLiveData<HttpResultState<CircleBean>>()

    //动态详情
    var circleDetailsListData = MutableLiveData<HttpResultState<CircleDyDetailsBean>>()

    //评论列表
    var commentListData = MutableLiveData<HttpResultState<CircleCommentListBean>>()

    //评论回复列表
    var commentRepastListData = MutableLiveData<HttpResultState<CommentRepastBean>>()
    var addCommentData = MutableLiveData<HttpResultState<AddCommentBean>>()
    /**
     * followData, peopleFollowData and circleFollowData all receive results of the same
     * setFollowNewCircle call; only the field tells observers which follow action answered.
     */
    var followData = MutableLiveData<HttpResultState<FocusBean>>()
    var peopleFollowData = MutableLiveData<HttpResultState<FocusBean>>()
    var circleFollowData = MutableLiveData<HttpResultState<FocusBean>>()
    var commentLikeData = MutableLiveData<HttpResultState<Any>>()
    var circleLabelData = MutableLiveData<HttpResultState<CircleLabelBean>>()
    /**
     * The like, unlike and delete fields are typed Any, so observers can rely only on the
     * HttpResultState, not on a typed body.
     */
    var likeCircleData = MutableLiveData<HttpResultState<Any>>()
    var commentLikeCircleData = MutableLiveData<HttpResultState<Any>>()
    var cancelCommentLikeCircleData = MutableLiveData<HttpResultState<Any>>()
    var cancelLikeCircleData = MutableLiveData<HttpResultState<Any>>()
    var deleteDynamaic = MutableLiveData<HttpResultState<Any>>()

    /**
     * status, uid, toRefId and type go unchanged to setFollowNewCircle; the same call is repeated
     * in setPeopleFollow and setCircleFollow, so a change to that endpoint's parameters must be
     * made in all three.
     */
    fun setFollow(
        status: Int,
        uid: String,
        toRefId: String,
        type: String
    ) {
        // The trailing true fills the slot that getCircleListData fills with isShowLoading, so
        // follow requests always pass the loading flag as true.
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java)
                    .setFollowNewCircle(status, uid, toRefId, type)
            },
            followData,
            true
        )
    }

    /**
     * Same request as setFollow; only peopleFollowData receives the state.
     */
    fun setPeopleFollow(
        status: Int,
        uid: String,
        toRefId: String,
        type: String
    ) {
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java)
                    .setFollowNewCircle(status, uid, toRefId, type)
            },
            peopleFollowData,
            true
        )
    }

    /**
     * Same request as setFollow; only circleFollowData receives the state.
     */
    fun setCircleFollow(
        status: Int,
        uid: String,
        toRefId: String,
        type: String
    ) {
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java)
                    .setFollowNewCircle(status, uid, toRefId, type)
            },
            circleFollowData,
            true
        )
    }


    /**
     * The ten String arguments are passed positionally to getCircleDyList in this order; because
     * all are String, swapping two (for example long and lat) still compiles, so keep the order
     * matched to the service signature.
     */
    fun getCircleListData(
        type: String,
        long: String,
        lat: String,
        uid: String,
        topicId: String,
        circleId: String,
        interested: String,
        page: String,
        pageSize: String,
        circle: String,
        isShowLoading: Boolean,
    ) {
        // Here the caller chooses the loading flag, unlike the follow and like methods, which fix
        // it to true.
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).getCircleDyList(
                    type, long, lat, uid, topicId, circleId, interested, page, pageSize, circle
                )
            },
            circleListData,
            isShowLoading
        )
    }

    fun getCircleDetailsData(
        dyId: String,
    ) {
        // No third argument is given, so request's default for the loading flag applies; the same
        // holds for the comment list, reply list and addComment.
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).getCircleDyDetailsList(
                    dyId
                )
            },
            circleDetailsListData
        )
    }

    fun getCommentList(
        type: String,
        order: String,
        refId: String,
        commentId: String,
        startId: String,
        pageSize: String,
        jumpCommentId: String
    ) {
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).getCircleCommentList(
                    type, order, refId, commentId, startId, pageSize, jumpCommentId
                )
            },
            commentListData
        )
    }

    /**
     * Every parameter is nullable and is passed through as is, so a null reaches getRepeatList
     * unchanged; the reply page lands in commentRepastListData.
     */
    fun getRepeatList(
        id: String?,
        startId: String?,
        pageSize: String?,
        refId: String?,
        type: String?,
        jumpCommentId: String?
    ) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).getRepeatList(
                id, startId, pageSize, refId, type, jumpCommentId
            )
        }, commentRepastListData)
    }

    /**
     * commentId and commentId2 are both forwarded and may be null; the outcome lands in
     * addCommentData.
     */
    fun addComment(
        refId: String?,
        type: String?,
        uid: String?,
        content: String?,
        commentId: String?,
        commentId2: String?
    ) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).addComment(
                refId,
                type,
                uid,
                content,
                commentId,
                commentId2
            )
        }, addCommentData)
    }

    /**
     * 获取分类列表
     */
    fun getCirclesLabelList(
        uid: String,
    ) {
        // Labels for uid are requested with the loading flag set to true, and the result goes to
        // circleLabelData.
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).getCirclesLabelList(uid)
            },
            circleLabelData,
            true
        )
    }

    /**
     * 点赞
     */
    fun likeCircle(
        uid: String,
        refId: String,
        type: String,
    ) {
        request(
            {
                // The first argument 1 marks a like; cancelLikeCircle sends 0 with the same other
                // arguments.
                ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).like(
                    1, uid, refId, type
                )
            },
            likeCircleData,
            true
        )
    }

    /**
     * 取消点赞
     */
    fun cancelLikeCircle(
        uid: String,
        refId: String,
        type: String,
    ) {
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).like(
                    0, uid, refId, type
                )
            },
            cancelLikeCircleData,
            true
        )
    }

    /**
     * 点赞
     */
    fun commentLikeCircle(
        uid: String,
        refId: String,
        type: String,
    ) {
        // This is exactly the same like(1, …) call as likeCircle; whether a post or a comment is
        // liked depends only on the refId and type the caller passes, and on the field that
        // receives the state.
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).like(
                    1, uid, refId, type
                )
            },
            commentLikeCircleData,
            true
        )
    }

    /**
     * 取消点赞
     */
    fun cancelCommentLikeCircle(
        uid: String,
        refId: String,
        type: String,
    ) {
        request(
            {
                // 0 mirrors cancelLikeCircle, but the state goes to cancelCommentLikeCircleData.
                ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).like(
                    0, uid, refId, type
                )
            },
            cancelCommentLikeCircleData,
            true
        )
    }

    /**
     * 删除动态
     */
    fun onDeleteDynamaic(momentId: String) {
        request(
            {
                // Unlike every other method here, this uses ZKDyNamingApiService; momentId is sent
                // as is, and the state reaches deleteDynamaic with the loading flag set to true.
                ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java).onDeleteDynamaic(momentId)
            },
            deleteDynamaic, true
        )
    }

}

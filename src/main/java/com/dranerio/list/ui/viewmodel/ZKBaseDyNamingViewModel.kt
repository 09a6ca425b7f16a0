/*
 * Holds the LiveData fields a dynamic-feed screen observes, and fills them through network calls.
 * Every public method builds a lambda that fetches ZKDyNamingApiService from ZKHttpApi.INSTANCE
 * and passes it, with a target LiveData, to the shared request extension, which posts an
 * HttpResultState to that field. Seven list loaders all post to circleListData, while the follow,
 * like, delete and details calls each have their own field. Callers observe a field and then
 * invoke the matching method; the class keeps no state beyond these fields.
 */
package com.dranerio.list.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.CircleDyDetailsBean
import com.dranerio.common.bean.FocusBean
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.ext.request
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.list.api.ZKDyNamingApiService

class ZKBaseDyNamingViewModel : ZKBaseViewModel<ZKBaseModel>() {
    /**
     * Results from getCircleListData, getUserDynamicList, getDynamicListData, getInteractDynamaic,
     * getHistoryDynamaic, getInformation and getTopicDynamicList all arrive here, so an observer
     * cannot tell which loader produced a given value.
     */
    var circleListData: MutableLiveData<HttpResultState<CircleBean>> = MutableLiveData()
    var followData: MutableLiveData<HttpResultState<FocusBean>> = MutableLiveData()//关注
    var peopleFollowData: MutableLiveData<HttpResultState<FocusBean>> = MutableLiveData()//关注的人

    //圈子--关注
    var circleFollowData: MutableLiveData<HttpResultState<FocusBean>> = MutableLiveData()
    /**点赞*/
    var likeCircleData: MutableLiveData<HttpResultState<Any>> = MutableLiveData()

    /**取消点赞*/
    var cancelLikeCircleData: MutableLiveData<HttpResultState<Any>> = MutableLiveData()

    //删除自己动态
    var deleteMoment: MutableLiveData<HttpResultState<Any>> = MutableLiveData()

    //删除互动动态
    var deleteDynamaic: MutableLiveData<HttpResultState<Any>> = MutableLiveData()
    /**圈子动态详情*/
    var circleDetailsListData: MutableLiveData<HttpResultState<CircleDyDetailsBean>> =
        MutableLiveData()

    //圈子关注
    fun setFollow(status: Int, uid: String, toRefId: String, type: String) {
        // setFollow, setPeopleFollow and setCircleFollow send the same setFollowNewCircle request
        // with the same arguments. They differ only in the field they post to, so separate views
        // can each observe their own follow result.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java)
                .setFollowNewCircle(status, uid, toRefId, type)
        }, followData, true)
    }

    //关注人
    fun setPeopleFollow(status: Int, uid: String, toRefId: String, type: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java)
                .setFollowNewCircle(status, uid, toRefId, type)
        }, peopleFollowData, true)
    }

    //圈子--关注
    fun setCircleFollow(status: Int, uid: String, toRefId: String, type: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java)
                .setFollowNewCircle(status, uid, toRefId, type)
        }, circleFollowData, true)
    }

    /**圈子动态列表数据*/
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
        circle: String
    ) {
        // All ten arguments are passed on unchanged as strings. No third argument is given, so
        // request uses its default here, unlike the follow and like calls, which pass true.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java)
                .getCircleDyList(type, long, lat, uid, topicId, circleId, interested, page, pageSize, circle)
        }, circleListData)
    }

    /**用户动态列表*/
    fun getUserDynamicList(uid: String, page: String) {
        request({
            // The second argument is fixed at "2" and only uid and page vary. The third argument
            // is passed as false.
            ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java)
                .userDynamicList(uid, "2", page)
        }, circleListData, false)
    }

    //点赞
    fun likeCircle(uid: String, refId: String, type: String) {
        request({
            // The request differs from cancelLikeCircle only in its first argument, 1 here and 0
            // there. The results also go to separate fields.
            ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java)
                .like(1, uid, refId, type)
        }, likeCircleData, true)
    }

    //取消点赞
    fun cancelLikeCircle(uid: String, refId: String, type: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java)
                .like(0, uid, refId, type)
        }, cancelLikeCircleData, true)
    }

    //删除自己动态
    fun deleteMoment(id: String) {
        request({
            // Calls a different endpoint from onDeleteDynamaic and posts to deleteMoment, so the
            // two delete results never mix.
            ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java)
                .deleteMoment(id)
        }, deleteMoment, true)
    }

    //删除动态
    fun onDeleteDynamaic(momentId: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java)
                .onDeleteDynamaic(momentId)
        }, deleteDynamaic, true)
    }

    /**当前用户的动态列表*/
    fun getDynamicListData(page: String) {
        request({
            // The user id is read from ZKCommInfoUtil on each call and converted to a string. The
            // second argument is fixed at "2", and the page size is fixed at "30".
            ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java)
                .getMyDynamicList("2", ZKCommInfoUtil.getUserId().toString(), page, "30")
        }, circleListData)
    }

    /** 圈子 -- 互动动态*/
    fun getInteractDynamaic(type: String, page: String) {
        request({
            // The page size is fixed at "30", so the caller chooses only type and page.
            ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java)
                .getInteractDynamaic(type, page, "30")
        }, circleListData)
    }

    /**获取历史回收站*/
    fun getHistoryDynamaic(page: String) {
        request({
            // The page size is fixed at "30", so page 2 asks for the 31st to 60th entries if the
            // server pages by count.
            ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java)
                .getHistoryMomentList(page, "30")
        }, circleListData)
    }

    /**资讯*/
    fun getInformation(page: String, pageSize: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java)
                .getInformation(page, pageSize)
        }, circleListData)
    }

    /** 话题动态列表*/
    fun getTopicDynamicList(topicId: String?, page: String, perPage: String) {
        request({
            // topicId may be null and is passed through as is. The third argument is fixed at "1",
            // and perPage comes from the caller.
            ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java)
                .getTopicDynamicList(topicId, page, "1", perPage)
        }, circleListData)
    }

    /**
     * 动态详情数据
     * */
    fun getCircleDetailsData(dyId: String) {
        request({
            // This is the only method that posts to circleDetailsListData.
            ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java)
                .getCircleDyDetailsList(dyId)
        }, circleDetailsListData)
    }
}

/*
 * Each public method builds one network call on a service obtained from ZKHttpApi.INSTANCE and
 * hands it to the request extension together with its own MutableLiveData, which receives the
 * HttpResultState for that call. Follow and like calls each pair with a cancel method on the same
 * endpoint.
 */
package com.dranerio.inisland.search.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.ZKCommonListBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.list.api.ZKDyNamingApiService
import com.dranerio.list.api.ZKListApiService

/**
 * Description: 搜索动态
 */

class ZKSearchDynamicViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Each field is fed by exactly one method, so observers tell follow from unfollow by which
     * field fires, not by the payload.
     */
    var followUserData: MutableLiveData<HttpResultState<Any>> = MutableLiveData()
    var cancelFollowUserData: MutableLiveData<HttpResultState<Any>> = MutableLiveData()
    var circleListData: MutableLiveData<HttpResultState<ZKCommonListBean<CircleBean.DyBean>>> = MutableLiveData()
    var likeCircleData: MutableLiveData<HttpResultState<Any>> = MutableLiveData()
    var cancelLikeCircleData: MutableLiveData<HttpResultState<Any>> = MutableLiveData()
    var deleteDynamic: MutableLiveData<HttpResultState<Any>> = MutableLiveData()

    /**
     * 关注用户
     */
    fun followUser(uid: String, toRefId: String) {
        // This is the same endpoint as cancelFollowUser; the leading 1 here versus 0 there is the
        // only difference.
        request({ ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java).setFollowCircle(1, uid, toRefId, "1") }, followUserData, true)
    }

    /**
     * 取消关注用户
     */
    fun cancelFollowUser(uid: String, toRefId: String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java).setFollowCircle(0, uid, toRefId, "1") }, cancelFollowUserData, true)
    }

    /**
     * 动态点赞
     */
    fun likeCircle(uid: String, refId: String) {
        // like receives 1 here and 0 in cancelLikeCircle, with the other arguments unchanged.
        request({ ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java).like(1, uid, refId, "1") }, likeCircleData, true)
    }

    /**
     * 取消动态点赞
     */
    fun cancelLikeCircle(uid: String, refId: String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java).like(0, uid, refId, "1") }, cancelLikeCircleData, true)
    }

    /**
     * 搜索动态
     */
    fun searchDynamic(type: String, keyword: String, page: String, pageSize: String) {
        // Unlike the other methods, this one gives request no third argument; page and pageSize
        // pass through as strings.
        request({ ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java).searchDynamic(type, keyword, page, pageSize) }, circleListData)
    }

    /**
     * 删除动态
     */
    fun onDeleteDynamic(momentId: String) {
        // This is the only method that uses ZKDyNamingApiService instead of ZKListApiService.
        request({ ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java).onDeleteDynamaic(momentId) }, deleteDynamic, true)
    }
}

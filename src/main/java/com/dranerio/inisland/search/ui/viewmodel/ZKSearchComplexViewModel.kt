/*
 * Exposes search, follow, like and delete actions for a screen. Each method builds a network call
 * through ZKHttpApi and hands it, with its own MutableLiveData, to the shared request helper.
 * Callers observe the matching field to get that action's HttpResultState. The fields are the only
 * state, and each is written by exactly one method.
 */
package com.dranerio.inisland.search.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.search.api.ZKSearchApiService
import com.dranerio.inisland.search.bean.ZKComplexSearchBean
import com.dranerio.list.api.ZKDyNamingApiService
import com.dranerio.list.api.ZKListApiService

class ZKSearchComplexViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Holds results for complexSearch only. Each field below likewise pairs with one method, so an
     * observer can tell which action a result belongs to.
     */
    var complexSearchData: MutableLiveData<HttpResultState<ZKComplexSearchBean>> =
        MutableLiveData()

    var followUserData: MutableLiveData<HttpResultState<Any>> =
        MutableLiveData()

    var cancelFollowUserData: MutableLiveData<HttpResultState<Any>> =
        MutableLiveData()

    var likeCircleData: MutableLiveData<HttpResultState<Any>> =
        MutableLiveData()

    var cancelLikeCircleData: MutableLiveData<HttpResultState<Any>> =
        MutableLiveData()

    var followCompanyData: MutableLiveData<HttpResultState<Any>> =
        MutableLiveData()

    var cancelFollowCompanyData: MutableLiveData<HttpResultState<Any>> =
        MutableLiveData()

    var deleteDynamic: MutableLiveData<HttpResultState<Any>> =
        MutableLiveData()

    fun complexSearch(keyWord: String?) {
        // The keyword is passed through as given, including null. Unlike every other method here,
        // no third argument is given to request.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKSearchApiService::class.java).complexSearch(keyWord)
        }, complexSearchData)
    }

    //关注公司
    fun followCompany(uid: String?, toRefId: String?) {
        request({
            // The follow and unfollow calls differ only in the leading 1 or 0. The company and
            // person calls differ only in the trailing "4" or "1" string.
            ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java)
                .setFollow(1, uid, toRefId, "4")
        }, followCompanyData, true)
    }

    //取消关注公司
    fun cancelFollowCompany(uid: String?, toRefId: String?) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java)
                .setFollow(0, uid, toRefId, "4")
        }, cancelFollowCompanyData, true)
    }

    //关注某个人
    fun followSomeone(uid: String?, toRefId: String?) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java)
                .setFollow(1, uid, toRefId, "1")
        }, followUserData, true)
    }

    //取消关注某个人
    fun cancelFollowSomeone(uid: String?, toRefId: String?) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java)
                .setFollow(0, uid, toRefId, "1")
        }, cancelFollowUserData, true)
    }

    //点赞朋友圈
    fun likeCircle(uid: String, refId: String) {
        request({
            // As with setFollow, the leading argument is 1 here and 0 in cancelLikeCircle. The
            // trailing "1" matches the value used for person follows.
            ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java)
                .like(1, uid, refId, "1")
        }, likeCircleData, true)
    }

    //取消点赞朋友圈
    fun cancelLikeCircle(uid: String, refId: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java)
                .like(0, uid, refId, "1")
        }, cancelLikeCircleData, true)
    }

    /**
     * 删除朋友圈
     */
    fun onDeleteDynamic(momentId: String) {
        request({
            // The moment id is passed unchanged, and the result goes to deleteDynamic.
            ZKHttpApi.INSTANCE.getApi(ZKDyNamingApiService::class.java).onDeleteDynamaic(momentId)
        }, deleteDynamic, true)
    }
}

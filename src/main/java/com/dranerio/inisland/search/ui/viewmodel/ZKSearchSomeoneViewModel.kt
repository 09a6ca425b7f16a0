/*
 * Holds the network calls for searching people and for following or unfollowing them, and gives
 * each its own LiveData of HttpResultState so observers can tell the three outcomes apart. Search
 * goes through the search API service. Follow and unfollow both call setFollow on the list API
 * with the same other arguments: follow passes 1 as the first argument and unfollow passes 0.
 */
package com.dranerio.inisland.search.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.ZKCommonListBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.search.api.ZKSearchApiService
import com.dranerio.inisland.search.bean.ZKSearchSomeoneBean
import com.dranerio.list.api.ZKListApiService

/**
 * desc：搜索人员Model
 */
class ZKSearchSomeoneViewModel : ZKBaseViewModel<ZKBaseModel>() {

    //人员列表是否更新
    var peopleListData = MutableLiveData<HttpResultState<ZKCommonListBean<ZKSearchSomeoneBean>>>()

    //关注人员是否更新
    var followPeopleData = MutableLiveData<HttpResultState<Any>>()

    //取消关注人员是否更新
    var cancelFollowPeopleData = MutableLiveData<HttpResultState<Any>>()

    /**
     * Arguments go through unchanged, and each page needs its own call whose result goes to
     * peopleListData.
     */
    fun searchSomeone(searchText: String, page: String, pageSize: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKSearchApiService::class.java)
                .searchSomeone(searchText, page, pageSize)
        }, peopleListData)
    }

    /**
     * 关注人员
     */
    fun followSomeone(uid: String?, toRefId: String?) {
        // Only the follow and unfollow calls pass the trailing true to request; the search call
        // does not.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java)
                .setFollow(1, uid, toRefId, "1")
        }, followPeopleData, true)
    }

    /**
     * 取消关注人员
     */
    fun cancelFollowSomeone(uid: String?, toRefId: String?) {
        // Same call as followSomeone with 0 in place of 1, and its result goes to
        // cancelFollowPeopleData instead.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKListApiService::class.java)
                .setFollow(0, uid, toRefId, "1")
        }, cancelFollowPeopleData, true)
    }

}

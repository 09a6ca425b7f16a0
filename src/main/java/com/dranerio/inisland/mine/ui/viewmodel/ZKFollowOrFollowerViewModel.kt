/*
 * Loads paged follow and follower lists for a user, and follows or unfollows a target, through
 * ZKFollowOrFollowerApiService. Both list loads write into one shared LiveData, so an observer
 * cannot tell from the value which list it holds, and whichever result is set last replaces the
 * other. Follow and unfollow likewise share a single result LiveData. Mutable backing fields stay
 * private, and only read-only LiveData views are exposed.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.ZKFansData
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKFollowOrFollowerApiService
import com.dranerio.inisland.mine.bean.ZKFollowOrUnfollowResult

class ZKFollowOrFollowerViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * This is the only target for both getFollowList and getFollowerList, so callers should not
     * run the two at once for one screen.
     */
    private val _followOrFollowerList = MutableLiveData<HttpResultState<ZKFansData>>()
    val followOrFollowerList: LiveData<HttpResultState<ZKFansData>> = _followOrFollowerList
    private val _followOrUnfollowResult = MutableLiveData<HttpResultState<ZKFollowOrUnfollowResult>>()
    val followOrUnfollowResult: LiveData<HttpResultState<ZKFollowOrUnfollowResult>> = _followOrUnfollowResult
    /**
     * pageNo, perPage and uid are forwarded unchanged as named arguments, with no checks on range
     * or emptiness here.
     */
    fun getFollowList(pageNo: Int, perPage: Int, uid: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKFollowOrFollowerApiService::class.java)
                .getFollowList(pageNo = pageNo, perPage = perPage, uid = uid)
        }, _followOrFollowerList)
    }

    fun getFollowerList(pageNo: Int, perPage: Int, uid: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKFollowOrFollowerApiService::class.java)
                .getFollowerList(pageNo = pageNo, perPage = perPage, uid = uid)
        }, _followOrFollowerList)
    }

    /**
     * The id parameter is sent to the API as toRefId. Like unfollow, this passes true as the third
     * argument to request, which the list loads do not.
     */
    fun follow(uid: String,id:String){
        request({
            ZKHttpApi.INSTANCE.getApi(ZKFollowOrFollowerApiService::class.java).follow(
                uid = uid,
                toRefId = id
            )
        }, _followOrUnfollowResult, true)
    }

    /**
     * This mirrors follow and feeds the same followOrUnfollowResult, so an observer has to
     * remember which of the two actions it started.
     */
    fun unfollow(uid: String,id: String){
        request({
            ZKHttpApi.INSTANCE.getApi(ZKFollowOrFollowerApiService::class.java).unfollow(
                uid = uid,
                toRefId = id
            )
        }, _followOrUnfollowResult, true)
    }
}

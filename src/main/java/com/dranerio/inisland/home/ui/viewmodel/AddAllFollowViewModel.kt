/*
 * Sends follow and recommended-user requests to the home API through the shared request helper.
 * The helper runs each call and posts its result state to that call's own LiveData, followData or
 * userListData, for the screen to observe.
 */
package com.dranerio.inisland.home.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.home.api.ZKHomeApiService

class AddAllFollowViewModel: ZKBaseViewModel<ZKBaseModel>(){
    var followData = MutableLiveData<HttpResultState<Any>>()
    var userListData = MutableLiveData<HttpResultState<List<ZKUserInfo>>>()

    fun goFollow(uids:String,token:String){
        request(
            {
                // uids is passed through unchanged as one string to goFocus.
                ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java).goFocus(uids,token)
            },followData,true
        )
    }

    fun getRecommendUser(uid:String,token:String){
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java).userList(uid,token)
            },userListData,true
        )
    }
}

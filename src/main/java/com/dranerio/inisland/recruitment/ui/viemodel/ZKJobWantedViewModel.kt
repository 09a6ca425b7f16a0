/*
 * Loads the post tag list and the current user's profile from the recruitment API through the
 * shared request helper. Each call targets its own LiveData of HttpResultState for the UI to
 * observe. The two calls are independent, so either may run first.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.ZKUserInfo
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.api.ZKRecruitmentApiService
import com.dranerio.inisland.recruitment.bean.PostTagBean

/**
 * Describe：求职viemodel
 */
class ZKJobWantedViewModel:ZKBaseViewModel<ZKBaseModel>() {
    var onGetPostListData = MutableLiveData<HttpResultState<List<PostTagBean>>>()
    var userInfo = MutableLiveData<HttpResultState<ZKUserInfo>>()

    fun getPostList(){
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).onGetPostTagLists() },
            onGetPostListData
        )
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo_2() {
        // Only this request passes isShowDialog = true; getPostList leaves that argument at the
        // helper's default.
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).userInfo() },
            userInfo,
            isShowDialog = true
        )
    }
}

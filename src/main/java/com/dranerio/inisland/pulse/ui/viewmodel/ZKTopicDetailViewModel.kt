/*
 * Wraps three topic endpoints of the pulse API service for a screen. Each public method builds a
 * lambda that calls one endpoint and passes it, with its matching LiveData field, to the shared
 * request extension, so observers read the outcome as HttpResultState values. Follow and unfollow
 * pass isShowDialog = true; the detail fetch leaves that argument out.
 */
package com.dranerio.inisland.pulse.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.ZKTopicDetailBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.pulse.api.ZKPulseApiService

class ZKTopicDetailViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Each field is fed only by the one method that names it, so an observer of followTopicData
     * sees nothing from cancelFollowTopic.
     */
    var followTopicData = MutableLiveData<HttpResultState<Any>>()         //关注话题
    var cancelFollowData = MutableLiveData<HttpResultState<Any>>()        //取消关注话题
    var topicDetailData = MutableLiveData<HttpResultState<ZKTopicDetailBean>>()        //获取话题详情

    fun followTopic(topicId: String, uid: String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).followTopic(topicId, uid) }, followTopicData, isShowDialog = true)
    }

    fun cancelFollowTopic(topicId: String, uid: String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).cancelFollowTopic(topicId, uid) }, cancelFollowData, isShowDialog = true)
    }

    fun getTopicDetail(id: String, uid: String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).getTopicDetail(id, uid) }, topicDetailData)
    }
}

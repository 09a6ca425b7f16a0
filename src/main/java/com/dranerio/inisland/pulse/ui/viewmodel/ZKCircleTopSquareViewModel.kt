/*
 * Loads the topic-square list, either all topics or only those a user follows, through
 * ZKPulseApiService. Both loaders write into the same topicListData, so one observer handles both
 * lists and cannot tell from the LiveData which call produced a result.
 */
package com.dranerio.inisland.pulse.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.pulse.api.ZKPulseApiService
import com.dranerio.inisland.pulse.bean.TopicData

class ZKCircleTopSquareViewModel : ZKBaseViewModel<ZKBaseModel>() {

    //话题列表数据
    var topicListData = MutableLiveData<HttpResultState<TopicData>>()


    /**
     * 获取话题广场列表
     */
    fun getTopicList(
        page: Int,
        pageSize: Int,
    ) {
        // Page values are sent as strings. The third argument is page == 1, so page 1 gives true
        // and page 2 gives false.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).getTopicSquareList(
                page.toString(), pageSize.toString()
            )
        }, topicListData, page == 1)
    }

    /**
     * 获取关注的话题列表
     *  @param page 页码
     */
    fun getFollowTopicList(
        uid: String,
        page: Int,
        pageSize: Int,
    ) {
        // Uses the same page rule as getTopicList, with uid passed first.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).getFollowTopicList(
                uid, page.toString(), pageSize.toString()
            )
        }, topicListData, page == 1)
    }
}

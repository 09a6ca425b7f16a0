/*
 * Holds three LiveData streams, one for a user's dynamic list and one each for like and
 * cancel-like results. Each method builds a call on ZKMineApiService and hands it to request
 * together with the LiveData that should receive its HttpResultState, so observers read the
 * outcome there rather than from a return value.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.CircleBean
import com.dranerio.common.bean.ZKCommonListBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKMineApiService

class ZKUserDynamicListViewModel: ZKBaseViewModel<ZKBaseModel>() {
    var dynamicListData = MutableLiveData<HttpResultState<ZKCommonListBean<CircleBean.DyBean>>>()
    var cancelLikeCircleData: MutableLiveData<HttpResultState<Any>> = MutableLiveData()
    var likeCircleData: MutableLiveData<HttpResultState<Any>> = MutableLiveData()

    fun getUserDynamicList(uid: String, page: String) {
        request(
            {
                // The second argument is always "2"; only uid and page vary between calls.
                ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).userDynamicList(uid, "2", page)
            },
            dynamicListData
        )
    }
    /**
     * Differs from likeCircle only in passing 0 instead of 1 and in writing to
     * cancelLikeCircleData, so the two outcomes arrive separately.
     */
    fun cancelLikeCircle(uid: String, refId: String, type:String) {
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).like(0, uid, refId, type) },
            cancelLikeCircleData,
            true
        )
    }

    fun likeCircle(uid: String, refId: String, type:String) {
        // Both like calls pass true as request's third argument, which getUserDynamicList leaves
        // out.
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).like(1,uid, refId, type) },
            likeCircleData,
            true
        )
    }
}

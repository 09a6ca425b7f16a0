/*
 * Loads a user's circle list and sends follow-status changes through the mine API service, posting
 * each call's result state into its own LiveData for observers.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.ZKMyCircleBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKMineApiService

class ZKMineCircleViewModel : ZKBaseViewModel<ZKBaseModel>() {

    var myCircleData: MutableLiveData<HttpResultState<ZKMyCircleBean>> = MutableLiveData()
    /**
     * Typed as Any, so observers of this only learn the state of the follow call, not a parsed
     * body.
     */
    var myCircleFocusData: MutableLiveData<HttpResultState<Any>> = MutableLiveData()

    /**
     * Both arguments pass straight through as strings, so paging is driven entirely by the
     * caller's page value.
     */
    fun getMyCircle(uid: String, page: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).getMyCircle(uid, page)
        }, myCircleData, true)
    }
    /**
     * The four strings are forwarded in the same order to the service call.
     */
    fun setfocus(status: String,uid: String,  toRefId: String,type: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).setfocus(status,uid,toRefId,type)
        }, myCircleFocusData, true)
    }
}

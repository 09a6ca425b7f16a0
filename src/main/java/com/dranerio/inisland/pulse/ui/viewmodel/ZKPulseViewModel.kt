/*
 * Fetches discovery data for a user ID from the pulse API service and exposes the outcome through
 * a LiveData wrapped in HttpResultState.
 */
package com.dranerio.inisland.pulse.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.pulse.api.ZKPulseApiService
import com.dranerio.inisland.pulse.bean.ZKPulseBean

class ZKPulseViewModel : ZKBaseViewModel<ZKBaseModel>(){

    /**
     * Every getExploreData call reports into this one LiveData.
     */
    var exploreData = MutableLiveData<HttpResultState<List<ZKPulseBean>>>()

    /**
     * 发现数据
     */
    fun getExploreData(uid : String){
        // The uid goes to the API unchanged, and unlike the select-circle calls, no third argument
        // is passed to request.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).getExploreData(uid)
        },exploreData)
    }



}

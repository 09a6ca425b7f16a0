/*
 * Requests the team list from IMService and publishes the resulting HTTP state through onDataEvent
 * for observers.
 */
package com.dranerio.inisland.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.event.SingleLiveEvent
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.im.service.IMService

class MyTeamViewModel : ZKBaseViewModel<ZKBaseModel>() {
    /**
     * Only onDataEvent receives the team-list result.
     */
    var stringSingleLiveEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    var onDataEvent: MutableLiveData<HttpResultState<Any>> = MutableLiveData()
    fun onGetTeamList() {
        // The service call is handed to request together with onDataEvent, which gets the outcome
        // as an HttpResultState.
        request({
            ZKHttpApi.INSTANCE.getApi(IMService::class.java).onGetTeamList()
        },onDataEvent)
    }
}

/*
 * Fetches a page of interest groups and joins a group through ZKPulseApiService. Each call hands
 * its result state to request together with its own MutableLiveData, so the UI reads results by
 * observing these fields rather than from return values.
 */
package com.dranerio.inisland.pulse.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.pulse.api.ZKPulseApiService
import com.dranerio.inisland.pulse.bean.InterestTeamBean

class InterestGroupViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Every page of the group list reuses this one LiveData.
     */
    var onGetInterestGroupData = MutableLiveData<HttpResultState<InterestTeamBean>>()

    var onJoinGroupData = MutableLiveData<HttpResultState<Any>>()

    fun onGetInterestGroup(
        uid: String,
        cateId: String,
        orderType: String,
        groupName: String,
        page: String
    ) {
        request({
            // The arguments are passed on in order, with a fixed sixth argument of "20" on every
            // call.
            ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).onGetInterestGroupList(
                uid, cateId, orderType, groupName, page, "20"
            )
        }, onGetInterestGroupData)
    }

    fun onJoinGroup(tid: String,uid: String){
        Log.e("TAG", "onJoinGroup: tid : $tid uid : $uid", )
        // Unlike the list request, this call passes true as request's third argument.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKPulseApiService::class.java).onJoinGroup(tid,uid)
        }, onJoinGroupData, true)
    }
}

/*
 * Sends one binding request that pairs a visitor id with a uid, handing the call to request along
 * with onCreateTeamObsver.
 */
package com.dranerio.inisland.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.im.api.ZKImApiService

class IMCustomerViewModel: ZKBaseViewModel<ZKBaseModel>() {
    var onCreateTeamObsver: MutableLiveData<HttpResultState<Any>> = MutableLiveData()


    /**
     * Arguments reach setUidbading in the order visistorId then uid; the Any type parameter gives
     * observers no typed payload.
     */
    fun setUidbading(visistorId: String,uid: String){
        request({
            ZKHttpApi.INSTANCE.getApi(ZKImApiService::class.java)
                .setUidbading(visistorId,uid)
        },onCreateTeamObsver,true);
    }
}

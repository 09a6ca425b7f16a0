/*
 * Sends an account-cancellation request: cancelAccount passes the uid to the mine API service
 * through the shared request helper, and the result is published to cancelAccountData for
 * observers.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKMineApiService

class ZKCancelAccountViewModel : ZKBaseViewModel<ZKBaseModel> () {

    var cancelAccountData = MutableLiveData<HttpResultState<Any>>()

    /**
     * The uid is passed on unchanged, even when it is null, and isShowDialog is set for the call.
     */
    fun cancelAccount(uid : String?) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).cancelAccount(uid)
        }, cancelAccountData, isShowDialog = true)
    }
}

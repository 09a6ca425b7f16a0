/*
 * Fetches the app version through the mine API service and publishes the outcome as an
 * HttpResultState in appVersionData for views to observe.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.ZkAppVersion
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKMineApiService

class ZKAboutViewModel : ZKBaseViewModel<ZKBaseModel>() {
    var appVersionData: MutableLiveData<HttpResultState<ZkAppVersion>> = MutableLiveData()


    fun getVersion() {
        // The API call is handed to request, which stores its result state in appVersionData.
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).getVersion() },
            appVersionData, true
        )
    }

}

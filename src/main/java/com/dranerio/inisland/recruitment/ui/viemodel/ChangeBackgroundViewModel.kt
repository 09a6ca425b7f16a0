/*
 * Holds two independent network calls, each bound to its own LiveData for the screen to observe.
 * Each call builds the ZKRecruitmentApiService from ZKHttpApi and hands the suspend block to the
 * shared request helper. The helper posts the outcome as an HttpResultState into the LiveData it
 * is given.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.ZKFilePathBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.api.ZKRecruitmentApiService

class ChangeBackgroundViewModel : ZKBaseViewModel<ZKBaseModel>() {

    var filePath: MutableLiveData<HttpResultState<ZKFilePathBean>> = MutableLiveData()
    var changeBgResultBean: MutableLiveData<HttpResultState<List<Any>>> = MutableLiveData()

    fun getFilePath(business: String) {
        // The last two arguments are always sent as empty strings.
        request({ ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).getFilePath(business, "", "") }, filePath)
    }

    fun getChangeBg(firmId: String?, bgUrl: String?) {
        // firmId and bgUrl are passed through as they are, including null.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).changeBg(
                    firmId,
                    bgUrl
            )
        }, changeBgResultBean)
    }
}

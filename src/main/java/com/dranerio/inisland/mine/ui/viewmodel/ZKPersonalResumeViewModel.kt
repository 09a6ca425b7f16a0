/*
 * Fetches the personal resume card and submits edits to its merit text, sending each result
 * through the request helper into a LiveData of HttpResultState.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKMineApiService
import com.dranerio.inisland.mine.bean.MyWorkplaceCardBean

class ZKPersonalResumeViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * This is a public var MutableLiveData, so callers can post values or swap the instance, and
     * observers of a replaced instance stop getting results.
     */
    public var resumeData: MutableLiveData<HttpResultState<MyWorkplaceCardBean>> =
        MutableLiveData()

    public var editMeritData: MutableLiveData<HttpResultState<Any>> =
        MutableLiveData()

    fun getResumeInfo() {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).getPersonalResume()
        }, resumeData)
    }

    /**
     * Unlike getResumeInfo, this passes true as the third argument to request.
     */
    fun editMerit(content: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).editMerit(content)
        }, editMeritData, true)
    }
}

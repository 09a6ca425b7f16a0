/*
 * Sends user feedback and loads the list of problem types through ZKMineApiService. Each method
 * hands the API call to request, together with the LiveData field that is meant to receive its
 * HttpResultState for the screen to observe.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKMineApiService
import com.dranerio.inisland.mine.bean.ZKProblemType

class ZKFeedbackViewModel : ZKBaseViewModel<ZKBaseModel>() {
    /**
     * Its element type is Any, so a feedback submit gives observers no typed payload beyond the
     * state itself.
     */
    var setFeedbackData = MutableLiveData<HttpResultState<List<Any>>>()
    var getProblemTypeData = MutableLiveData<HttpResultState<List<ZKProblemType>>>()

    fun setFeedback(
        type: String,
        info: String,
        img: String,
    ) {
        // Passes true as the third argument to request, which getProblemType leaves at its
        // default.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).setFeedback(
                type = type,
                info = info,
                img = img
            )
        }, setFeedbackData, true)
    }

    fun getProblemType() {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).getProblemType()
        }, getProblemTypeData)
    }
}

/*
 * Sends an IM report through the shared request helper. The ZKImApiService call is built inside a
 * lambda and handed over with the single LiveData kept for the reply.
 */
package com.dranerio.inisland.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.im.api.ZKImApiService

class IMReportViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Holds the List<String> result state of setReport.
     */
    var imPersonalBean = MutableLiveData<HttpResultState<List<String>>>()


    fun setReport(
        reportedUid: String?,
        reportType: String?,
        reportCause: String?,
        token: String?,
        content: String?,
        reportPic: String?
    ) {
        // All six arguments are forwarded unchanged, nulls included, and nothing is checked here.
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKImApiService::class.java)
                    .setReport(reportedUid,reportType,reportCause,token,content,reportPic)
            },
            imPersonalBean,
            false
        )
    }


}

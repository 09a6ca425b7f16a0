package com.dranerio.inisland.home.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.home.api.ZKHomeApiService
import com.dranerio.inisland.home.bean.ZKImprovePersonalBean

/**
 * Collects the user's work details and posts the result of the edit request to personalData.
 */
class CompleteOccupationViewModel : ZKBaseViewModel<ZKBaseModel>() {

    var personalData: MutableLiveData<HttpResultState<ZKImprovePersonalBean>> = MutableLiveData()

    /**
     * 更新用户信息
     */
    fun useredit(
        workStatus: String?, companyType: String?, companyName: String?,
        parentPostType: String?, parentPostName: String?, jobPostId: String?, postName: String?,
        token: String?
    ) {
        // Every argument, nulls included, is forwarded unchanged to getWorkStatus; the result
        // state is published on personalData.
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java).getWorkStatus(workStatus, companyType, companyName, parentPostType, parentPostName, jobPostId, postName, token) },
            personalData,
            true
        )
    }
}

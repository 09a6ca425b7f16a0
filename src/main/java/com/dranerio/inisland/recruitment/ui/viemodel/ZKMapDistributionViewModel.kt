/*
 * Requests the industrial park list from the recruitment API and hands the result state to a
 * single LiveData for the screen to observe.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.recruitment.api.ZKRecruitmentApiService
import com.dranerio.inisland.recruitment.bean.ZKMapDistBean

/**
 * Describe：地图分布viemodel
 */
class ZKMapDistributionViewModel:ZKBaseViewModel<ZKBaseModel>() {
    /**
     * Despite its name, this is the target for the industrial park results that getIndustrialPark
     * requests.
     */
    var schoolListData = MutableLiveData<HttpResultState<List<ZKMapDistBean>>>()

    fun getIndustrialPark(){
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).getIndustrialPark() },
            schoolListData,
            isShowDialog = false
        )
    }
}

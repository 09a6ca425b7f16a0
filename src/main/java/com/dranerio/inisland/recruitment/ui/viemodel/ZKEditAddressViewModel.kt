/*
 * Calls the recruitment API service's getHainanAllArea with no arguments and hands that call,
 * cityAreaData and a true flag to the shared request helper.
 */
package com.dranerio.inisland.recruitment.ui.viemodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.filter.bean.CityAreaBean
import com.dranerio.inisland.recruitment.api.ZKRecruitmentApiService

class ZKEditAddressViewModel : ZKBaseViewModel<ZKBaseModel>() {

    var cityAreaData: MutableLiveData<HttpResultState<CityAreaBean>> = MutableLiveData()

    fun getHainanAllArea() {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKRecruitmentApiService::class.java).getHainanAllArea()
        }, cityAreaData, true)
    }
}

/*
 * Searches disciplines by keyword through the home API service and publishes the result state to
 * disciplineData, passing false as the request helper's last argument.
 */
package com.dranerio.inisland.home.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.ZKDisciplineBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.home.api.ZKHomeApiService

class ZKSearchDisciplineViewModel:ZKBaseViewModel<ZKBaseModel>() {
    var disciplineData: MutableLiveData<HttpResultState<List<ZKDisciplineBean>>> = MutableLiveData()

    fun searchDiscipline(key: String) {
        // key is forwarded as-is, with no trimming or empty check.
        request(
            { ZKHttpApi.INSTANCE.getApi(ZKHomeApiService::class.java).searchDiscipline(key) },
            disciplineData,
            false
        )
    }

}

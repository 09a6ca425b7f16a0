/*
 * Fetches popular search data through the search API service and exposes it to observers as a
 * LiveData of HttpResultState.
 */
package com.dranerio.inisland.search.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.search.api.ZKSearchApiService
import com.dranerio.inisland.search.bean.ZKPoplarSearchBean

class SearchViewModel : ZKBaseViewModel<ZKBaseModel>() {

    //热门搜索数据
    var popularSearchData = MutableLiveData<HttpResultState<ZKPoplarSearchBean>>()

    /**
     * 获取热门搜索数据
     */
    fun getPopularSearchData_2() {
        request(
            {
                // The service lookup sits inside the lambda, so ZKHttpApi.INSTANCE is asked for
                // the API only when request runs the block, not when getPopularSearchData_2 is
                // called.
                ZKHttpApi.INSTANCE.getApi(ZKSearchApiService::class.java).getPopularSearchData()
            }, popularSearchData
        )
    }

}

/*
 * Runs a paged article search through the search API service and hands the result to request
 * together with informationListData, so observers of that LiveData receive the outcome as an
 * HttpResultState.
 */
package com.dranerio.inisland.search.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.ZKArticleBean
import com.dranerio.common.bean.ZKCommonListBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.search.api.ZKSearchApiService

/**
 * desc：搜索资讯ViewModel
 */
class ZKSearchInformationViewModel : ZKBaseViewModel<ZKBaseModel>() {

    //资讯数据是否更新
    var informationListData = MutableLiveData<HttpResultState<ZKCommonListBean<ZKArticleBean>>>()

    /**
     * All four arguments are strings passed through unchanged, so the caller formats page, page
     * size and order values.
     */
    fun searchInformation(searchText: String, page: String, pageSize: String, orderBy: String) {
        request({
            // The service is looked up again on each call rather than held in a field.
            ZKHttpApi.INSTANCE.getApi(ZKSearchApiService::class.java)
                .searchInformation(searchText, page, pageSize, orderBy)
        }, informationListData)
    }
}

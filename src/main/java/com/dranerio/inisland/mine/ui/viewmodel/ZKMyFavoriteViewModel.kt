/*
 * Loads the user's favourite positions and favourite information items page by page, and cancels
 * single favourites, publishing each outcome as an HttpResultState through LiveData. Each method
 * gets a ZKMyFavoriteApiService from ZKHttpApi.INSTANCE and passes that call and its target
 * MutableLiveData to the shared request helper. Views observe the read-only LiveData, and only
 * this class writes the private backing fields.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.ListResponse
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKMyFavoriteApiService
import com.dranerio.list.bean.Information

class ZKMyFavoriteViewModel : ZKBaseViewModel<ZKBaseModel>() {

    private val _positions = MutableLiveData<HttpResultState<ListResponse<ZKPositionBean>>>()
    val positions: LiveData<HttpResultState<ListResponse<ZKPositionBean>>> = _positions

    private val _information = MutableLiveData<HttpResultState<ListResponse<Information>>>()
    val information: LiveData<HttpResultState<ListResponse<Information>>> = _information

    /**
     * Both cancel methods write to this one field, so its value alone does not tell an observer
     * whether a position or an information item was cancelled.
     */
    private val _cancelResult = MutableLiveData<HttpResultState<Any>>()
    val cancelResult: LiveData<HttpResultState<Any>> = _cancelResult

    fun getMyFavoritePositions(pageNo: Int, perPage: Int) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMyFavoriteApiService::class.java).getMyFavoritePositions(pageNo, perPage)
        }, _positions)
    }

    fun getMyFavoriteInformation(pageNo: Int, perPage: Int) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMyFavoriteApiService::class.java).getMyFavoriteInformation(pageNo, perPage)
        }, _information)
    }

    /**
     * Unlike the two paged loads, both cancel calls pass true as the third argument to request.
     */
    fun cancelFavoriteInformation(id: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMyFavoriteApiService::class.java).cancelFavoriteInformation(id)
        }, _cancelResult, true)
    }

    fun cancelFavoritePosition(id: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMyFavoriteApiService::class.java).cancelFavoritePosition(id)
        }, _cancelResult, true)
    }
}

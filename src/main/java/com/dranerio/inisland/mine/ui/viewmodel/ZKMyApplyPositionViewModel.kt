/*
 * Fetches two paged position lists, the user's applications and the interaction list, each through
 * request into its own LiveData so that the results never overwrite each other.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.ListResponse
import com.dranerio.common.bean.ZKPositionBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKMineApiService

class ZKMyApplyPositionViewModel: ZKBaseViewModel<ZKBaseModel>() {
    /**
     * Holds only the latest page from getMyApplies, because each call replaces the previous value
     * instead of appending to it.
     */
    var myApplyPositions: MutableLiveData<HttpResultState<ListResponse<ZKPositionBean>>> = MutableLiveData()
    //等待中、已面试、合作中
    var myInteractPositions: MutableLiveData<HttpResultState<ListResponse<ZKPositionBean>>> =
        MutableLiveData()

    fun getMyApplies(pageNo: Int,perPage:Int) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).getMyApplies(pageNo, perPage)
        }, myApplyPositions)
    }
   /**
    * Takes the same paging arguments as getMyApplies but calls a different endpoint, and its
    * result goes to myInteractPositions.
    */
   fun getMyInteractList(pageNo: Int,perPage:Int) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).getMyInteractList(pageNo, perPage)
        }, myInteractPositions)
    }

}

/*
 * Loads one page of posts for a given status from the mine API and publishes the outcome as an
 * HttpResultState in PositionSubclassData, which observers read after each getPostList call.
 */
package com.dranerio.inisland.mine.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.mine.api.ZKMineApiService
import com.dranerio.inisland.mine.bean.PositionSublassBean

class ZKMinePositionSubclassViewModel: ZKBaseViewModel<ZKBaseModel>() {
    //发布岗位
    var PositionSubclassData: MutableLiveData<HttpResultState<PositionSublassBean>> = MutableLiveData()

    fun getPostList(status:String,page: String) {
        // Both arguments reach the API unchanged as strings, and each result replaces the
        // LiveData's previous value rather than adding to it.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKMineApiService::class.java).getPostList(status,page)
        }, PositionSubclassData, false)
    }

}

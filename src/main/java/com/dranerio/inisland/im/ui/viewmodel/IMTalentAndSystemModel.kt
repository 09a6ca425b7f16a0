/*
 * Loads paged talent and system lists and sends a notify call by id. Each call goes through the
 * shared request helper, with a ZKImApiService call built in a lambda. Both list loads write into
 * one LiveData, so the holder alone does not show which of the two lists a reply belongs to. If
 * the two loads interleave, an observer sees whichever reply arrives last.
 */
package com.dranerio.inisland.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.im.api.ZKImApiService
import com.dranerio.inisland.im.bean.IMTalentAndSystemBean

class IMTalentAndSystemModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Shared by getTalentList and getSystemList.
     */
    var imTalentAndSystemBean = MutableLiveData<HttpResultState<IMTalentAndSystemBean>>()

    var imNotifyBean = MutableLiveData<HttpResultState<List<Any>>>()


    fun getTalentList(
        page: String
    ) {
        request(
            {
                // The page size is fixed at 20, and page is passed on as given.
                ZKHttpApi.INSTANCE.getApi(ZKImApiService::class.java)
                    .getTalentList(page,"20")
            },
            imTalentAndSystemBean,
            false
        )
    }


    fun getSystemList(
        page: String
    ) {
        request(
            {
                // This uses the same fixed page size of 20 as getTalentList and writes into the
                // same holder.
                ZKHttpApi.INSTANCE.getApi(ZKImApiService::class.java)
                    .getSystemList(page,"20")
            },
            imTalentAndSystemBean,
            false
        )
    }

    fun setNotify(id: String?) {
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKImApiService::class.java)
                    .setNotify(id)
            },
            imNotifyBean,
            false
        )
    }
}

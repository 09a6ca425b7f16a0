/*
 * Sends two IM requests through the shared request helper: a user-info change for a chat and a
 * notify call keyed by id. Each method builds its ZKImApiService call inside a lambda and pairs it
 * with its own LiveData, so the two replies never share a holder.
 */
package com.dranerio.inisland.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.im.api.ZKImApiService
import com.dranerio.inisland.im.bean.IMPersonalBean

class IMPersonalCreateViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Typed for the IMPersonalBean result state of setImUserInfo.
     */
    var imPersonalBean = MutableLiveData<HttpResultState<IMPersonalBean>>()

    var imNotifyBean = MutableLiveData<HttpResultState<List<Any>>>()

    fun setImUserInfo(
        uid: String?,
        chatUid: String?,
        changeField: String?,
        changeValue: String?
    ) {
        // All four arguments are forwarded unchanged, nulls included, and nothing is checked here.
        request(
            {
                ZKHttpApi.INSTANCE.getApi(ZKImApiService::class.java)
                    .setImUserInfo(uid, chatUid, changeField, changeValue)
            },
            imPersonalBean,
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

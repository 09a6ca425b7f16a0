/*
 * Holds three LiveData results for the interaction screen, each filled by handing an ImApiService
 * call lambda to the shared request helper. Observers should subscribe before calling a method,
 * since results arrive only through these fields.
 */
package com.dranerio.inisland.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.FocusBean
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.im.api.ZKImApiService
import com.dranerio.inisland.im.bean.InteractiveMsgBean

class IMHomeIteractionViewModel : ZKBaseViewModel<ZKBaseModel>(){
    //互动界面
    var interactiveMsgData = MutableLiveData<HttpResultState<InteractiveMsgBean>>()
    /**
     * Receives the outcome of setFocus calls.
     */
    var focusData = MutableLiveData<HttpResultState<FocusBean>>()
    var commentData = MutableLiveData<HttpResultState<Any>>()

    fun getInteractiveMsg(type:String,uid:String,page:Int){
        // Every page request also sends the fixed string "20", so callers vary only type, uid and
        // page.
        request({ZKHttpApi.INSTANCE.getApi(ZKImApiService::class.java).getInteractiveMsg(type,uid,page, "20")},interactiveMsgData)
    }

    fun setFocus(status:String,uid:String,toRefId:String,type:String){
        // setFocus and comment pass an extra true flag that getInteractiveMsg omits.
        request({ZKHttpApi.INSTANCE.getApi(ZKImApiService::class.java).setFocus(status,uid,toRefId,type)},focusData,true)
    }
    fun comment(refId:String,type:String,uid:String,content:String,commentId:String,commentId2: String){
        // Both comment ids are forwarded unchanged, with no check on whether they are empty.
        request({ZKHttpApi.INSTANCE.getApi(ZKImApiService::class.java).comment(refId,type,uid,content,commentId,commentId2)},commentData,true)
    }

}

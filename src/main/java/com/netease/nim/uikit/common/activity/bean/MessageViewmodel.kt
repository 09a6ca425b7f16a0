/*
 * Runs three network queries through IMService, each launched in viewModelScope and reported
 * through a callback interface. Each method wraps its request in runCatching and hands a
 * successful response to the callback. On any thrown exception it only writes a log line, so the
 * caller gets no call at all on failure. BlackCallBack carries PersonalBlackBean responses.
 */
package com.netease.nim.uikit.common.activity.bean

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.netease.nim.uikit.common.activity.IMService
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.http.ZKResponse
import kotlinx.coroutines.launch

class MessageViewmodel : ZKBaseViewModel<ZKBaseModel>() {
    interface CallBack {
        fun onSuccess(info: ZKResponse<TeamStatusBean>)
    }

    interface BlackCallBack {
        fun onSuccess(info: ZKResponse<PersonalBlackBean>)
    }

    fun getBlackStatus(groupId:String,tid:String,callBack:CallBack){
        // The coroutine is cancelled when the ViewModel is cleared, so a request still in flight
        // then never reaches its callback.
        viewModelScope.launch {
            val result=kotlin.runCatching {
                ZKHttpApi.INSTANCE.getApi(IMService::class.java).getTeamBlackSattus(groupId, tid)
            }
            result.onSuccess {
                // Runs on viewModelScope's main-thread dispatcher, so the callback can update
                // views directly.
                callBack.onSuccess(it)
            }
            if (result.exceptionOrNull()!=null){
                Log.e("getBlackStatus","getBlackStatus: ")
            }
        }
    }
    /**
     * Reuses CallBack, so this personal query's response is typed as TeamStatusBean, like the team
     * query's.
     */
    fun getPersonalStatus(chatUid:String,callBack:CallBack){
        viewModelScope.launch {
            val result=kotlin.runCatching {
                ZKHttpApi.INSTANCE.getApi(IMService::class.java).getPersonalStatus(chatUid)
            }
            result.onSuccess {
                callBack.onSuccess(it)
            }
            if (result.exceptionOrNull()!=null){
                Log.e("getBlackStatus","getBlackStatus: ")
            }
        }
    }
    fun getPersonalBlack(chatUid:String,uid:String,callBack:BlackCallBack){
        viewModelScope.launch {
            val result=kotlin.runCatching {
                ZKHttpApi.INSTANCE.getApi(IMService::class.java).getPersonalBlack(chatUid,uid)
            }
            result.onSuccess {
                callBack.onSuccess(it)
            }
            if (result.exceptionOrNull()!=null){
                Log.e("getBlackStatus","getBlackStatus: ")
            }
        }
    }
}

/*
 * Wraps ZKImApiService calls in the shared request helper, and each result lands in a LiveData the
 * screen observes. getNewsInfo feeds newsInfoData and setImTeamInfo feeds imPersonalBean. Delete,
 * exit and transfer all share teamChangeData, so an observer cannot tell from the LiveData alone
 * which of the three produced a result.
 */
package com.dranerio.inisland.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.inisland.im.api.ZKImApiService
import com.dranerio.inisland.im.bean.IMTeamSettingBean
import com.dranerio.inisland.im.bean.ZKMessageUnreadBean

/**
 * 消息页：顶部通知的未读数，以及群设置变更（免打扰/置顶、解散、退出、转让）同步给服务端
 */
class IMHomeMessageViewModel : ZKBaseViewModel<ZKBaseModel>() {

    /**
     * Carries the same bean type that RLVTestAdapter.setData takes: the latest notices and their
     * unread counts.
     */
    var newsInfoData = MutableLiveData<HttpResultState<ZKMessageUnreadBean>>()

    /**
     * 群成员设置的修改结果
     */
    var imPersonalBean = MutableLiveData<HttpResultState<IMTeamSettingBean>>()

    /**
     * 解散、退出、转让群的结果
     */
    var teamChangeData = MutableLiveData<HttpResultState<MutableList<String>>>()

    fun getNewsInfo() {
        request({ ZKHttpApi.INSTANCE.getApi(ZKImApiService::class.java).getNewsInfo() }, newsInfoData)
    }

    /**
     * changeField names the setting and changeValue gives its new value; both are sent as given,
     * without any check here.
     */
    fun setImTeamInfo(tid: String, uid: String, changeField: String, changeValue: String) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKImApiService::class.java).setImTeamInfo(tid, uid, changeField, changeValue)
        }, imPersonalBean)
    }

    fun setImTeamDelet(tid: String, uid: String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKImApiService::class.java).setImTeamDelet(tid, uid) }, teamChangeData)
    }

    fun setImTeamExit(tid: String, uid: String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKImApiService::class.java).setImTeamExit(tid, uid) }, teamChangeData)
    }

    /**
     * leader is sent as the third argument with tid and uid, and the result arrives on
     * teamChangeData like delete and exit.
     */
    fun setIMTeanTransfer(tid: String, uid: String, leader: String) {
        request({ ZKHttpApi.INSTANCE.getApi(ZKImApiService::class.java).setIMTeanTransfer(tid, uid, leader) }, teamChangeData)
    }
}
